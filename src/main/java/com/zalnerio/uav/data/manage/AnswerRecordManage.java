/*
 * Saves and reads the current user's answer records in the SQLite table t_answer_record, using the
 * application's shared database handle. Question screens call upsertRecord to save an answer and
 * getQuestionDateils to read one back. getTaskList and getTaskListen list a question type's
 * records, and the first time a type (or, for type 7, a chapter) has no rows they seed blank rows
 * from QuestionManage or ChapterManage. Most queries filter on the user id and bank id from
 * AccountInfo, so both must be set before any call. The remaining methods reset or delete records,
 * wipe the chapter, bank and question tables, and give rows with an empty user id to the logged-in
 * user.
 */
package com.zalnerio.uav.data.manage;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteConstraintException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.text.TextUtils;
import android.util.Log;

import com.zalnerio.uav.AppConfig;
import com.zalnerio.uav.MyApplocation;
import com.zalnerio.uav.data.AccountInfo;
import com.zalnerio.uav.data.bean.AnswerRecordBean;
import com.zalnerio.uav.data.bean.QuestionBean;
import com.zalnerio.uav.home.bean.Event;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * 答题记录存储
 */
public class AnswerRecordManage {
    /**
     * Holds the listener most recently passed to getIsTask; each call overwrites it.
     */
    static CallBack callBack;
    /**
     * Reports seeding progress: cells is the number of rows inserted so far and total is the
     * number to insert.
     */
    public interface ProgressMonitoringCallBack {
        void onListen(int cells,int total);
    }
    /**
     * Holds the listener most recently passed to getTaskListen; each call overwrites it.
     */
    static ProgressMonitoringCallBack progressMonitoringCallBack;
    /**
     * Looks up a row by question code, type, user and bank, then updates it or inserts a new one.
     * Afterwards StudyInfoManage.setAnswer is told about the answer. Errors are logged and not
     * rethrown, so callers cannot tell whether the save succeeded.
     */
    public static void upsertRecord(QuestionBean.DataBean question) {
        // 使用静态方法获取单例实例的 SQLiteDatabase 引用
        SQLiteDatabase db = MyApplocation.getInstance().getDb();

        if (db == null) {
            android.util.Log.e("Database", "Failed to open database");
            return;
        }
        Cursor cursor = null;
        try {
            // 执行查询
            String selection = "question_code = ? AND question_type = ?  AND user_id = ?  AND bank_id = ?  " ;
            // The update below reuses this selection, so it touches exactly the rows that this
            // lookup found. If several rows match, all of them are overwritten.
            String[] selectionArgs = {question.getQuestionCode(), question.getMyQuestionType(),AccountInfo.getUserInfoBean().getBean().getId(),AccountInfo.getUserInfoBean().getBankId()};

            // 执行查询
            cursor = db.query("t_answer_record", new String[]{"id"}, selection, selectionArgs, null, null, null);
            // True when at least one matching row exists; only the id column is fetched because
            // this check is all the cursor is used for.
            boolean recordExists = cursor.moveToFirst(); // 如果结果集非空，则记录存在
            // 准备插入或更新的数据
            ContentValues values = new ContentValues();
            values.put("user_id", AccountInfo.getUserInfoBean().getBean().getId());
            values.put("draw_id", question.getDrawId());
            values.put("question_code", question.getQuestionCode());
            values.put("user_answer", question.getUserAnswer());
            values.put("correct_answer", question.getAnswer());
            values.put("result", question.getResult());
            // Stored as epoch milliseconds, unlike the seeded rows, which store an empty string.
            values.put("answer_time", System.currentTimeMillis());
            values.put("question_type", question.getMyQuestionType());
            values.put("skills", question.getSkillContent());
            // Only type "7" keeps its chapter; every other type stores "0". This matches the
            // chapter value that getTaskList seeds and the value that getQuestionDateils and
            // clearRecords must be given.
            values.put("chapter", "7".equals(question.getMyQuestionType()) ? question.getChapter() : "0");
            values.put("bank_id", AccountInfo.getUserInfoBean().getBankId());

            // The update leaves the id column alone, so an existing row keeps its original UUID.
            if (recordExists) {
                // 更新现有记录
                db.update("t_answer_record", values, selection, selectionArgs);
            } else {
                // 如果 id 不存在，才需要生成并插入新的 UUID
                if (!values.containsKey("id")) {
                    // A new row gets a random UUID as its id.
                    String uuid = UUID.randomUUID().toString();
                    values.put("id", uuid);
                }
                // 如果记录不存在，插入新记录
                db.insert("t_answer_record", null, values);
            }
            values.clear();
            // parseInt throws if the type is not numeric. The general catch below logs it, but by
            // then the row has already been written.
            StudyInfoManage.setAnswer(question, Integer.parseInt(question.getMyQuestionType()));
        } catch (SQLiteConstraintException e) {
            Log.e("readdata:", "Constraint violation: " + e.getMessage());
        } catch (Exception e) {
            Log.e("readdata:", "Error: " + e.getMessage());
        } finally {
            if (cursor != null) {
                cursor.close(); // 确保关闭查询结果集
            }
        }
    }
    /**
     * Returns null only when there is no database. If no row matches, it returns an empty bean, so
     * a blank answer means "not answered". Only the first matching row is read. The query filters
     * on chapter but not on bank.
     */
    public static AnswerRecordBean.DataBean getQuestionDateils(String question, String question_type, String chapter) {
        AnswerRecordBean.DataBean dataBean =new AnswerRecordBean.DataBean();
        // 使用静态方法获取单例实例的 SQLiteDatabase 引用
        SQLiteDatabase db = MyApplocation.getInstance().getDb();
        if (db == null) {
            android.util.Log.e("Database", "Failed to open database");
            return null;
        }
        // 查询条件
        String selection = "question_code = ? AND question_type = ? AND user_id = ? AND chapter = ?";
        // The chapter must match exactly, so callers pass "0" for any type other than 7, as
        // upsertRecord stores.
        String[] selectionArgs = {question, question_type, AccountInfo.getUserInfoBean().getBean().getId(), chapter};
        // 需要查询的列
        String[] projection = {"user_answer", "result"};
        // 执行查询
        try (Cursor cursor = db.query("t_answer_record", projection, selection, selectionArgs, null, null, null)) {
            // 检查结果集
            if (cursor != null && cursor.moveToFirst()) {
                int columnIndexAnswer = cursor.getColumnIndexOrThrow("user_answer");
                int columnIndexResult = cursor.getColumnIndexOrThrow("result");

                String userAnswer = cursor.getString(columnIndexAnswer);
                String result = cursor.getString(columnIndexResult);

                // 处理查询结果
                dataBean.setUserAnswer(userAnswer);
                dataBean.setResult(result);
            }
        } catch (SQLiteException e) {
            android.util.Log.e("Database", "Error querying answer record", e);
        }
        // After an SQLiteException the bean is returned with whatever fields were set before the
        // error.
        return dataBean;
    }
    /**
     * Builds one list item per record, titled with its position starting at 1, in the cursor's
     * order (no ORDER BY). If the type has no rows yet, blank rows are inserted first and their
     * items returned. Any exception is logged and the items built so far are returned.
     */
    public static List<com.zalnerio.uav.learn.bean.QuestionBean.questionData> getTaskList(int question_type, String chapter) {
        List<com.zalnerio.uav.learn.bean.QuestionBean.questionData> list = new ArrayList<>();
        // 使用静态方法获取单例实例的 SQLiteDatabase 引用
        SQLiteDatabase db = MyApplocation.getInstance().getDb();
        if (db == null) {
            android.util.Log.e("Database", "Failed to open database");
            return list;
        }
        String selection;
        String[] selectionArgs;
        // Type 7 is scoped to a chapter, so its lookup also filters on chapter; the other types
        // filter on type, user and bank only.
        if (question_type == 7) {
            // 查询条件
            selection = "question_type = ?   AND user_id =  ?   AND bank_id =  ?   AND chapter =  ? " ;
            selectionArgs = new String[]{String.valueOf(question_type), AccountInfo.getUserInfoBean().getBean().getId(),AccountInfo.getUserInfoBean().getBankId(),chapter};
        } else {
            // 查询条件
            selection = "question_type = ?   AND user_id =  ?   AND bank_id =  ? " ;
            selectionArgs = new String[]{String.valueOf(question_type), AccountInfo.getUserInfoBean().getBean().getId(),AccountInfo.getUserInfoBean().getBankId()};
        }

        String[] projection = {"question_code", "result","user_answer"};
        try {
            // 执行查询
            try (Cursor cursor = db.query("t_answer_record", projection, selection, selectionArgs, null, null, null)) {
                int count = 1;
                // 检查结果集是否为空或没有滚动到列表的第一行
                if (cursor == null || !cursor.moveToFirst()) {
                    List<Map<String, String>> information;
                    if (question_type==7){
                        information = ChapterManage.getQuestionChapter(chapter);
                    }else {
                        information = QuestionManage.getQuestionNumber(question_type);
                    }
                    for (int i = 0; i < information.size(); i++) {
                        Map<String, String> map = information.get(i);
                        // 准备插入或更新的数据
                        ContentValues values = new ContentValues();
                        values.put("user_id", AccountInfo.getUserInfoBean().getBean().getId());
                        values.put("question_code", map.get("code"));
                        // Blank answer and result values make the row count as unanswered in the
                        // answered-row branch below.
                        values.put("user_answer", "");
                        values.put("answer_time", "");
                        values.put("result", "");
                        if (question_type==7){
                            values.put("chapter", chapter);
                        }else {
                            values.put("chapter", "0");
                        }
                        values.put("create_date", map.get("time"));
                        values.put("bank_id", AccountInfo.getUserInfoBean().getBankId());
                        values.put("question_type", String.valueOf(question_type));
                        values.put("skills", "");
                        String uuid = UUID.randomUUID().toString();
                        values.put("id", uuid);
                        // The insert's return value is not checked, so the item is added to the
                        // list even if the row was not written.
                        db.insert("t_answer_record", null, values);
                        com.zalnerio.uav.learn.bean.QuestionBean.questionData questionData = new com.zalnerio.uav.learn.bean.QuestionBean.questionData();
                        questionData.setQuestion_code(map.get("code"));
                        // Titles count up from 1: three source entries become "1", "2" and "3".
                        questionData.setTitle(String.valueOf(count));
                        questionData.setId(map.get("code"));
                        list.add(questionData);
                        count++;
                    }
                }else {
                    int idIndex = cursor.getColumnIndexOrThrow("question_code");
                    int resultIndex = cursor.getColumnIndexOrThrow("result"); // 查询结果
                    int answerIndex = cursor.getColumnIndexOrThrow("user_answer"); // 查询答案
                    do {
                        String code = cursor.getString(idIndex);
                        String result = cursor.getString(resultIndex);
                        String answer = cursor.getString(answerIndex);
                        com.zalnerio.uav.learn.bean.QuestionBean.questionData questionData = new com.zalnerio.uav.learn.bean.QuestionBean.questionData();
                        questionData.setQuestion_code(code);
                        questionData.setTitle(String.valueOf(count));
                        questionData.setId(code);
                        // Unanswered rows leave both flags unset. For an answered row, result "1"
                        // sets right and anything else sets wrong; for example, answer "A" with
                        // result "0" marks it wrong.
                        if (!TextUtils.isEmpty(answer)) {
                            questionData.setRight("1".equals(result));
                            questionData.setWrong(!"1".equals(result));
                        }
                        list.add(questionData);
                        count++;
                    } while (cursor.moveToNext());
                }
            }
        } catch (SQLiteConstraintException e) {
            Log.e("readdata:", "Constraint violation: " + e.getMessage());
        }catch (Exception e) {
            Log.e("readdata:", "Error: " + e.getMessage());
        }
        return list;
    }
    // 没有答题记录时生成空记录，并通过回调报告插入进度
    public static void  getTaskListen(int question_type, String chapter, ProgressMonitoringCallBack progressMonitoringCallBack){
        // Stored before the database check, so the field is replaced even when the method returns
        // early.
        AnswerRecordManage.progressMonitoringCallBack=progressMonitoringCallBack;
        // 使用静态方法获取单例实例的 SQLiteDatabase 引用
        SQLiteDatabase db = MyApplocation.getInstance().getDb();

        if (db == null) {
            android.util.Log.e("Database", "Failed to open database");
            return;
        }

        String selection;
        String[] selectionArgs;
        if (question_type == 7) {
            // 查询条件
            selection = "question_type = ?   AND user_id =  ?   AND bank_id =  ?   AND chapter =  ? " ;
            selectionArgs = new String[]{String.valueOf(question_type), AccountInfo.getUserInfoBean().getBean().getId(),AccountInfo.getUserInfoBean().getBankId(),chapter};
        } else {
            // 查询条件
            selection = "question_type = ?   AND user_id =  ?   AND bank_id =  ? " ;
            selectionArgs = new String[]{String.valueOf(question_type), AccountInfo.getUserInfoBean().getBean().getId(),AccountInfo.getUserInfoBean().getBankId()};
        }
        String[] projection = {"question_code", "result","user_answer"};
        try {
            // 执行查询
            try (Cursor cursor = db.query("t_answer_record", projection, selection, selectionArgs, null, null, null)) {
                // 结果集为空时才生成记录
                if (!cursor.moveToFirst()) {
                    List<Map<String, String>> information;
                    if (question_type==7){
                        information = ChapterManage.getQuestionChapter(chapter);
                    }else {
                        information = QuestionManage.getQuestionNumber(question_type);
                    }
                    // An empty source list still produces a single onListen(0, 0), so a listener
                    // waiting for the end hears it.
                    if (information.size()==0){
                        progressMonitoringCallBack.onListen(0,information.size());
                    }
                    for (int i = 0; i < information.size(); i++) {
                        ContentValues values = new ContentValues();
                        // The user id here comes from getUser(), while the query above uses
                        // getBean().
                        values.put("user_id", AccountInfo.getUserInfoBean().getUser().getId());
                        values.put("question_code", information.get(i).get("code"));
                        values.put("user_answer", "");
                        values.put("answer_time", "");
                        values.put("result", "");
                        if (question_type==7){
                            values.put("chapter", chapter);
                        }else {
                            values.put("chapter", "0");
                        }
                        values.put("create_date", information.get(i).get("time"));
                        values.put("bank_id", AccountInfo.getUserInfoBean().getBankId());
                        values.put("question_type", "" + question_type);
                        values.put("skills", "");
                        String uuid = UUID.randomUUID().toString();
                        if (!values.containsKey("id")) {
                            values.put("id", uuid);
                        }
                        db.insert("t_answer_record", null, values);
                        // Called after each insert: with 50 entries it reports (1, 50) through
                        // (50, 50). A null listener throws after the first insert; the generic
                        // catch logs it and seeding stops there.
                        progressMonitoringCallBack.onListen(i+1,information.size());
                    }
                }
            }
        } catch (SQLiteConstraintException e) {
            Log.e("readdata:", "Constraint violation: " + e.getMessage());
        }catch (Exception e) {
            Log.e("readdata:", "Error: " + e.getMessage());
        }
    }
    public interface CallBack {
        void complete(boolean result);
    }

    /**
     * Tells the callback whether any record exists for the type, or for the chapter when the type
     * is 7. The callback is not called when there is no database or when the query throws.
     */
    public static void getIsTask(int question_type, String chapter, CallBack callback) {
        AnswerRecordManage.callBack = callback; // Set the callback first

        SQLiteDatabase db = MyApplocation.getInstance().getDb();

        if (db == null) {
            android.util.Log.e("Database", "Failed to open database");
            return;
        }

        String selection;
        String[] selectionArgs;
        if (question_type == 7) {
            // 查询条件
            selection = "question_type = ?   AND user_id =  ?   AND bank_id =  ?   AND chapter =  ? " ;
            selectionArgs = new String[]{String.valueOf(question_type), AccountInfo.getUserInfoBean().getBean().getId(),AccountInfo.getUserInfoBean().getBankId(),chapter};
        } else {
            // 查询条件
            selection = "question_type = ?   AND user_id =  ?   AND bank_id =  ? " ;
            selectionArgs = new String[]{String.valueOf(question_type), AccountInfo.getUserInfoBean().getBean().getId(),AccountInfo.getUserInfoBean().getBankId()};
        }
        String[] projection = {"question_code", "result", "user_answer"};

        try (Cursor cursor = db.query("t_answer_record", projection, selection, selectionArgs, null, null, null)) {
            // True as soon as one row exists, whether or not it has been answered.
            boolean isComplete = cursor.moveToFirst();

            if (callBack != null) {
                callBack.complete(isComplete); // Invoke the callback with the result
            }
        } catch (SQLiteConstraintException e) {
            Log.e("readdata:", "Constraint violation: " + e.getMessage());
        } catch (Exception e) {
            Log.e("readdata:", "Error: " + e.getMessage());
        }
    }
    /**
     * Blanks user_answer and result but keeps the rows, so the question list stays and every
     * question shows as unanswered. The chapter filter applies to every type, so callers of any
     * type other than 7 must pass "0". StudyInfoManage.clearRecords runs only if the update does
     * not throw.
     */
    public static void clearRecords(int question, String chapter) {
        //清除答题记录
        SQLiteDatabase db = MyApplocation.getInstance().getDb();
        if (db == null) {
            android.util.Log.e("Database", "Failed to open database");
            return;
        }
        // 查询条件
        String selection = "question_type = ?   AND user_id =  ?   AND chapter =  ?   AND bank_id =  ? " ;
        String[] selectionArgs = {String.valueOf(question), AccountInfo.getUserInfoBean().getBean().getId(),chapter,AccountInfo.getUserInfoBean().getBankId()};
        ContentValues values = new ContentValues();
        values.put("user_answer", "");
        values.put("result", "");
        try {
            db.update("t_answer_record", values, selection, selectionArgs);
            StudyInfoManage.clearRecords(question, chapter);
        } catch (SQLiteConstraintException e) {
            Log.e("readdata:", "Constraint violation: " + e.getMessage());
        } catch (Exception e) {
            Log.e("readdata:", "Error: " + e.getMessage());
        }
    }
    /**
     * Type 1 deletes every row in the table for all users and banks. Any other value deletes only
     * the current user's rows in the current bank.
     */
    public static void clearAnswerRecord(int type) {
        // 使用静态方法获取单例实例的 SQLiteDatabase 引用
        SQLiteDatabase db = MyApplocation.getInstance().getDb();
        if (db == null) {
            android.util.Log.e("Database", "Failed to open database");
            return;
        }
        try {
            if (type == 1) {
                db.delete("t_answer_record", null, null);
            } else {
                db.delete("t_answer_record", "user_id = ?  AND bank_id = ? ", new String[]{AccountInfo.getUserInfoBean().getUser().getId(),AccountInfo.getUserInfoBean().getBankId()});
            }

        } catch (Exception e) {
            android.util.Log.e("readdata", "AnswerRecord删除题库失败" + e.getMessage(), e);
        } finally {
            // A finally block runs whether or not the delete threw.
            android.util.Log.e("readdata:", "AnswerRecord删除题库成功");
        }
    }
    /**
     * Type 1 empties t_chapter; any other value deletes only the current bank's chapters.
     */
    public static void clearChapter(int type) {
        // 使用静态方法获取单例实例的 SQLiteDatabase 引用
        SQLiteDatabase db = MyApplocation.getInstance().getDb();
        if (db == null) {
            android.util.Log.e("Database", "Failed to open database");
            return;
        }
        try {
            if (type == 1) {
                db.delete("t_chapter", null, null);
            } else {
                db.delete("t_chapter", "bank_id = ? ", new String[]{AccountInfo.getUserInfoBean().getBankId()});
            }
        } catch (Exception e) {
            android.util.Log.e("readdata", "Chapter删除题库失败" + e.getMessage(), e);
        } finally {
            android.util.Log.e("readdata:", "Chapter删除题库成功");
        }
    }

    /**
     * Type 1 empties t_question_bank; any other value deletes the row whose id is the current bank
     * id.
     */
    public static void clearQuestionBank(int type) {
        // 使用静态方法获取单例实例的 SQLiteDatabase 引用
        SQLiteDatabase db = MyApplocation.getInstance().getDb();
        if (db == null) {
            android.util.Log.e("Database", "Failed to open database");
            return;
        }
        try {
            if (type == 1) {
                db.delete("t_question_bank", null, null);
            } else {
                db.delete("t_question_bank", "id = ? ", new String[]{AccountInfo.getUserInfoBean().getBankId()});
            }
        } catch (Exception e) {
            android.util.Log.e("readdata", "QuestionBank删除题库失败" + e.getMessage(), e);
        } finally {
            android.util.Log.e("readdata:", "QuestionBank删除题库成功");
        }
    }

    /**
     * Type 1 empties t_question; any other value deletes only the current bank's questions.
     */
    public static void clearQuestion(int type) {
        // 使用静态方法获取单例实例的 SQLiteDatabase 引用
        SQLiteDatabase db = MyApplocation.getInstance().getDb();
        if (db == null) {
            android.util.Log.e("Database", "Failed to open database");
            return;
        }
        try {
            if (type == 1) {
                db.delete("t_question", null, null);
            } else {
                db.delete("t_question", "bank_id = ? ", new String[]{AccountInfo.getUserInfoBean().getBankId()});
            }

        } catch (Exception e) {
            android.util.Log.e("readdata", "Question删除题库失败" + e.getMessage(), e);
        } finally {
            android.util.Log.e("readdata:", "Question删除题库成功");
        }
    }
    /**
     * Gives every record with an empty user_id to the logged-in user, which covers rows written
     * before an id was known. The finally block then posts an Event carrying AppConfig.student,
     * even when the update fails.
     */
    public static void setUserId() {
        // 使用静态方法获取单例实例的 SQLiteDatabase 引用
        SQLiteDatabase db = MyApplocation.getInstance().getDb();
        if (db == null) {
            android.util.Log.e("Database", "Failed to open database");
            return;
        }
        try {
            String sql = "UPDATE t_answer_record SET user_id = ? WHERE user_id = ? ";
            db.execSQL(sql, new String[]{AccountInfo.getUserInfoBean().getUser().getId(),""});
        } catch (SQLiteConstraintException e) {
            Log.e("readdata:", "Constraint violation: " + e.getMessage());
        } catch (Exception e) {
            Log.e("readdata:", "Error: " + e.getMessage());
        }finally {
            Log.e("readdata:", "插入登陆人id完成");
            EventBus.getDefault().post(new Event(AppConfig.student));
        }
    }
}

/*
 * Reads question data from t_question for the current bank. getQuestionNumber lists codes and
 * creation dates for a practice type. getExamQuestionNumber draws a random set of codes for a
 * pattern type, in some patterns leaving out codes the user has answered according to
 * t_question_draw_detail. getQuestionDateils loads one question by code. updateQuestionBank
 * reports through CallBack whether the bank holds any question_type 1 row. Each method gets the
 * database from the application instance and stops early, with an empty result or no callback,
 * when it is null.
 */
package com.zalnerio.uav.data.manage;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.util.Log;

import com.zalnerio.uav.MyApplocation;
import com.zalnerio.uav.data.AccountInfo;
import com.zalnerio.uav.data.bean.QuestionBean;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class QuestionManage {
 /**
  * Holds the callback passed to the latest updateQuestionBank call; it is read only inside that
  * method and stays set afterwards.
  */
 static CallBack callBack;

    /**
     * Lists enabled, not deleted questions of the current bank as maps with keys "code" and
     * "time". Types: 1 is question_type 1, 2 adds simple_flag Y, 3 adds err_flag Y, 4 is
     * question_type 4, and 8 is question_type 1 in the current chapter. Any other type returns an
     * empty list without querying.
     */
    public static List<Map<String, String>> getQuestionNumber(int type) {
        List<Map<String, String>> dataList = new ArrayList<>();
        SQLiteDatabase db = MyApplocation.getInstance().getDb();

        if (db == null) {
            Log.e("Database", "Failed to open database");
            return dataList;
        }

        String bank_id = String.valueOf(AccountInfo.getUserInfoBean().getBankId());

        // 使用StringBuilder和列表动态构建查询
        StringBuilder selection = new StringBuilder();
        List<String> argsList = new ArrayList<>();

        // 基础条件
        selection.append("enable_flag").append(" = ? AND ")
                .append("del_flag").append(" = ? AND ")
                .append("bank_id").append(" = ?");
        // These three values match, in order, the three ? marks appended above; each type branch
        // below appends its marks and values in the same order, so the two must change together.
        argsList.add("Y");
        argsList.add("0");
        argsList.add(bank_id);

        // 根据type添加特定条件
        if (type == 1) {
            selection.append(" AND ").append("question_type").append(" = ?");
            argsList.add("1");
        } else if (type == 2) {
            selection.append(" AND ").append("question_type").append(" = ? AND ")
                    .append("simple_flag").append(" = ?");
            argsList.add("1");
            argsList.add("Y");
        } else if (type == 3) {
            selection.append(" AND ").append("question_type").append(" = ? AND ")
                    .append("err_flag").append(" = ?");
            argsList.add("1");
            argsList.add("Y");
        } else if (type == 4) {
            selection.append(" AND ").append("question_type").append(" = ?");
            argsList.add("4");
        } else if (type == 8) {
            String chapter = ChapterManage.getChapter();
            // A missing chapter becomes "", so the placeholder is still bound and only rows whose
            // chapter is the empty string match.
            if (chapter == null) {
                chapter = "";
            }
            selection.append(" AND ").append("question_type").append(" = ? AND ")
                    .append("chapter").append(" = ?");
            argsList.add("1");
            argsList.add(chapter);
        } else {
            return dataList; // type无效，返回空列表
        }

        String[] columns = {
                "question_code",
                "create_date"
        };

        // 将List转换为String数组
        String[] selectionArgs = argsList.toArray(new String[0]);

        // 记录调试信息
        Log.d("readdata", "Selection: " + selection.toString() + ", Args: " + Arrays.toString(selectionArgs));

        try (Cursor cursor = db.query(
                "t_question",
                columns,
                selection.toString(),
                selectionArgs,
                null,
                null,
                null)) {

            // Column indexes are looked up once; the do-while reads the first row before moving
            // on, since moveToFirst already placed the cursor there. Rows with a null or blank
            // code are dropped, and a null date becomes "".
            if (cursor != null && cursor.moveToFirst()) {
                int codeIndex = cursor.getColumnIndex("question_code");
                int timeIndex = cursor.getColumnIndex("create_date");

                // 遍历结果集
                do {
                    String code = cursor.getString(codeIndex);
                    String time = cursor.getString(timeIndex);

                    // 处理null或空值 - 至少要包含code
                    if (code != null && !code.trim().isEmpty()) {
                        Map<String, String> data = new HashMap<>();
                        data.put("code", code);
                        data.put("time", time != null ? time : "");
                        dataList.add(data);
                    }
                } while (cursor.moveToNext());
            }

        } catch (SQLiteException e) {
            // Only SQLiteException is caught; the list keeps whatever maps were added before the
            // failure.
            Log.e("Database", "Error querying question numbers", e);
        }

        return dataList;
    }


    /**
     * Returns up to number codes in random order for patternType 1, 2, 12, 8 or 9; any other value
     * returns an empty list without querying. Each argument array is built in the exact order of
     * the ? marks in its SQL below, so changing a query means reordering its array. number is
     * pasted into LIMIT as text, and SQLite treats a negative LIMIT as no limit.
     */
    public static List<String> getExamQuestionNumber(int patternType, int number) {
        List<String> questionCodes = new ArrayList<>();
        SQLiteDatabase db = MyApplocation.getInstance().getDb();

        if (db == null) {
            Log.e("Database", "Failed to open database");
            return questionCodes;
        }

        String[] selectionArgs = {};

        // Chapter comes first here, while pattern 1 ends with bank_id; each array follows its own
        // query's order.
        if (patternType == 8) {
            selectionArgs = new String[]
                    {
                            ChapterManage.getChapter() != null ? ChapterManage.getChapter() : "", //章节ID
                            AccountInfo.getUserInfoBean().getBankId(), // bank_id
                            "1", // "question_type"
                            "Y", // "enable_flag"
                            "0" // "del_flag"
                    };
        } else if (patternType == 1) {
            selectionArgs = new String[]
                    {
                            "1", // "question_type"
                            "Y", // "enable_flag"
                            "0", // "del_flag"
                            AccountInfo.getUserInfoBean().getBankId() // "bank_id"
                    };
        } else if (patternType == 9) {
            // Six values: user, answered flag, bank and question type for the subquery, then bank
            // and question type again for the outer filter.
            selectionArgs = new String[]
                    {
                            AccountInfo.getUserInfoBean().getUser().getId(), // 用户ID
                            "1", // 已回答
                            AccountInfo.getUserInfoBean().getBankId(), // bank_id
                            "1", //"question_type"
                            AccountInfo.getUserInfoBean().getBankId(), // bank_id
                            "1", //"question_type"
                    };
        } else if (patternType == 2 || patternType == 12) {
            // Twelve values: seven for the subquery (user, answered flag, bank, type, enable,
            // delete and simple flags) and five for the outer filter.
            selectionArgs = new String[]
                    {
                            AccountInfo.getUserInfoBean().getUser().getId(), // 用户ID
                            "1", // 已回答
                            AccountInfo.getUserInfoBean().getBankId(), // bank_id
                            "1", //"question_type"
                            "Y", // "enable_flag"
                            "0", // "del_flag"
                            "Y", // "simple_flag"
                            AccountInfo.getUserInfoBean().getBankId(), // bank_id
                            "1", //"question_type"
                            "Y", // "enable_flag"
                            "0", // "del_flag"
                            "Y", // "simple_flag"
                    };
        }

        String sql = null;
        switch (patternType) {
            case 1:
                // 专项练习：随机获取题目
                sql = "SELECT q.question_code FROM t_question q " +
                        "WHERE q.question_type = ? AND q.enable_flag = ? AND q.del_flag = ? AND q.bank_id = ? " +
                        "ORDER BY RANDOM() LIMIT " + number;
                break;

            // Patterns 2 and 12 share this query. The q. conditions inside the subquery refer to
            // the outer row and repeat the outer filter, so the effect is to drop codes for which
            // this user has a detail row with is_answered 1.
            case 2:
            case 12:
                // 专项练习：排除已答题目
                sql = "SELECT q.question_code FROM t_question q " +
                        "WHERE  q.question_code NOT IN ( " +
                        "   SELECT r.question_code " +
                        "    FROM t_question_draw_detail r " +
                        "    WHERE r.user_id = ? AND r.is_answered = ? AND q.bank_id = ? AND q.question_type = ? AND q.enable_flag = ? AND q.del_flag = ?  AND q.simple_flag = ? " +
                        " ) " +
                        "AND q.bank_id = ? AND q.question_type = ? AND q.enable_flag = ? AND q.del_flag = ? AND q.simple_flag = ?  " +
                        "ORDER BY RANDOM() LIMIT " + number;
                break;

            // Chapter, bank, question_type, enable_flag and del_flag are filtered here, matching
            // getQuestionNumber type 8.
            case 8:
                // 分章专项练习：根据章节ID获取题目
                sql = "SELECT q.question_code FROM t_question q " +
                        "WHERE q.chapter = ? AND q.bank_id = ? AND q.question_type = ? AND q.enable_flag = ? AND q.del_flag = ? " +
                        "ORDER BY RANDOM() LIMIT " + number;
                break;

            // Same exclusion of answered codes, but neither the subquery nor the outer filter
            // checks enable_flag, del_flag or simple_flag.
            case 9:
                // 专项练习：排除已答题目
                sql = "SELECT q.question_code FROM t_question q " +
                        "WHERE  q.question_code NOT IN ( " +
                        "   SELECT r.question_code " +
                        "    FROM t_question_draw_detail r " +
                        "    WHERE r.user_id = ? AND r.is_answered = ? AND q.bank_id = ? AND q.question_type = ? " +
                        " ) " +
                        "AND q.bank_id = ? AND q.question_type = ?  " +
                        "ORDER BY RANDOM() LIMIT " + number;
                break;

            default:
                return questionCodes; // 无效的模式类型
        }

        // A SQLiteException from rawQuery is not caught here and reaches the caller; null or blank
        // codes are skipped, so the list can be shorter than number.
        try (Cursor cursor = db.rawQuery(sql, selectionArgs)) {
            if (cursor != null) {
                int questionCodeIndex = cursor.getColumnIndex("question_code");

                while (cursor.moveToNext()) {
                    String questionCode = cursor.getString(questionCodeIndex);

                    // 跳过null值
                    if (questionCode != null && !questionCode.trim().isEmpty()) {
                        questionCodes.add(questionCode);
                    }
                }
            }
        }

        return questionCodes;
    }


    /**
     * Loads one question by code into a new DataBean. The bean comes back empty when the database
     * is missing or no row matches, and only partly filled if an exception stops the setters. If
     * several rows share the code, the one with the earliest create_date is used.
     */
    public static QuestionBean.DataBean getQuestionDateils(String question_code) {
        QuestionBean.DataBean dataBean = new QuestionBean.DataBean();
        SQLiteDatabase db = MyApplocation.getInstance().getDb();

        if (db == null) {
            Log.e("Database", "Failed to open database");
            return dataBean;
        }

        String[] selectionArgs = {question_code};
        String[] columns = {
                "question",
                "chapter",
                "option_a",
                "option_b",
                "option_c",
                "answer_analysis",
                "answer",
                "difficulty",
                "question_type",
                "question_code",
                "question_image",
                "skill_type",
                "skill_content"
        };

        try (Cursor cursor = db.query(
                "t_question",
                columns,
                "question_code = ?",
                selectionArgs,
                null,
                null,
                "create_date ASC",
                "1")) {

            if (cursor != null && cursor.moveToFirst()) {

                dataBean.setQuestion(cursor.getString(cursor.getColumnIndexOrThrow("question")));
                dataBean.setChapter(cursor.getString(cursor.getColumnIndexOrThrow("chapter")));
                dataBean.setOptionA(cursor.getString(cursor.getColumnIndexOrThrow("option_a")));
                dataBean.setOptionB(cursor.getString(cursor.getColumnIndexOrThrow("option_b")));
                dataBean.setOptionC(cursor.getString(cursor.getColumnIndexOrThrow("option_c")));
                dataBean.setAnswerAnalysis(cursor.getString(cursor.getColumnIndexOrThrow("answer_analysis")));
                dataBean.setAnswer(cursor.getString(cursor.getColumnIndexOrThrow("answer")));
                dataBean.setDifficulty(cursor.getString(cursor.getColumnIndexOrThrow("difficulty")));
                dataBean.setQuestionType(cursor.getString(cursor.getColumnIndexOrThrow("question_type")));
                dataBean.setQuestionCode(cursor.getString(cursor.getColumnIndexOrThrow("question_code")));
                dataBean.setQuestionImage(cursor.getString(cursor.getColumnIndexOrThrow("question_image")));
                dataBean.setSkillType(cursor.getString(cursor.getColumnIndexOrThrow("skill_type")));
                dataBean.setSkillContent(cursor.getString(cursor.getColumnIndexOrThrow("skill_content")));
            }

        } catch (Exception e) {
            Log.e("Database", "Error querying question details for code: " + question_code, e);
        }

        return dataBean;
    }


    /**
     * Stores callback in the static field, then calls complete on the same thread with true when
     * the bank has at least one question_type 1 row, regardless of enable_flag or del_flag.
     * Nothing is called back when the database is missing or the query throws a SQLiteException.
     */
    public static void updateQuestionBank(CallBack callback) {
        callBack = callback;
        SQLiteDatabase db = MyApplocation.getInstance().getDb();

        if (db == null) {
            Log.e("Database", "Failed to open database");
            return;
        }


        String[] selectionArgs =
                {
                        "1", // "question_type"
                        AccountInfo.getUserInfoBean().getBankId() // "bank_id"
                };


        String[] columns = {
                "question_code"
        };

        try (Cursor cursor = db.query(
                "t_question",
                columns,
                "question_type = ?   AND bank_id =  ? ",
                selectionArgs,
                null,
                null,
                null)) {

            boolean Exists = cursor.moveToFirst();
            if (null!=callBack){
                callBack.complete(Exists);
            }
        }catch (SQLiteException e) {
            Log.e("Database", "Error querying question numbers", e);
        }
    }





    /**
     * Receives the result of updateQuestionBank's existence check; complete runs on the thread
     * that called updateQuestionBank.
     */
    public  interface CallBack{
        void complete(boolean exists);
    }


}

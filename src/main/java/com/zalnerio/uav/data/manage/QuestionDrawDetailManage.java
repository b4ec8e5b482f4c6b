/*
 * Draws random unanswered questions from t_question, records each draw in t_question_draw_detail,
 * lists a draw's questions with their right or wrong state, stores answers, keeps right and wrong
 * tallies in t_study_info, resets or deletes records, and counts total against answered questions
 * per category. Each method gets the database from the application singleton and the user and bank
 * ids from AccountInfo, and returns an empty or default result if the database is null. A type
 * string of "1", "2" or "3" picks the category: all question-type-1 questions, those with
 * simple_flag 'Y', or those with err_flag 'Y'. Draw rows start with is_answered 0, and setAnswer
 * sets it to 1 only on rows whose draw_id equals AppConfig.myID; getAnswered excludes only
 * answered rows.
 */
package com.zalnerio.uav.data.manage;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteConstraintException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.util.Log;

import com.zalnerio.uav.AppConfig;
import com.zalnerio.uav.MyApplocation;
import com.zalnerio.uav.data.AccountInfo;
import com.zalnerio.uav.data.bean.AnswerRecordBean;
import com.zalnerio.uav.learn.bean.QuestionBean;
import com.zalnerio.uav.util.TimeUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Holds only static methods and no fields, so all shared state is in the database tables and in
 * AccountInfo and AppConfig.
 */
public class QuestionDrawDetailManage {
    // 随机抽取未答过的题目编码
    public static List<String> getAnswered(int questionType, int index, String type) {
        // Without a database or without matches, the caller gets this empty list rather than null.
        List<String> recordList = new ArrayList<>();

        SQLiteDatabase db = MyApplocation.getInstance().getDb();
        if (db == null) {
            Log.e("Database", "Failed to open database");
            return recordList; // 返回空
        }
        String sql = "";
        switch (type) {
            case "1":
                // The subquery drops codes this user has already answered in this bank for the
                // given questionType, while the outer query stays fixed to question_type 1. index
                // is an int, so only a number is joined into the SQL; with index 10 the query
                // returns at most 10 random codes, and fewer if fewer unanswered ones remain.
                sql = "SELECT q.question_code " +
                        "FROM t_question q " +
                        "WHERE q.question_code NOT IN (" +
                        "    SELECT d.question_code " +
                        "    FROM t_question_draw_detail d " +
                        "    WHERE d.user_id = ? " +
                        "      AND d.bank_id = ? " +
                        "      AND d.is_answered = 1 " +
                        "      AND d.question_type = ?" +
                        ") AND q.question_type = 1 " +
                        "AND q.bank_id = ? " +
                        "ORDER BY RANDOM() LIMIT " + index + "";
                break;
            case "2":
                // Same query as case "1", but limited to questions with simple_flag 'Y'.
                sql = "SELECT q.question_code " +
                        "FROM t_question q " +
                        "WHERE q.question_code NOT IN (" +
                        "    SELECT d.question_code " +
                        "    FROM t_question_draw_detail d " +
                        "    WHERE d.user_id = ? " +
                        "      AND d.bank_id = ? " +
                        "      AND d.is_answered = 1 " +
                        "      AND d.question_type = ?" +
                        ") AND q.question_type = 1 " +
                        "AND q.bank_id = ? " +
                        "  AND q.simple_flag = 'Y' " +
                        "ORDER BY RANDOM() LIMIT " + index + "";
                break;
            case "3":
                // Same query as case "1", but limited to questions with err_flag 'Y'.
                sql = "SELECT q.question_code " +
                        "FROM t_question q " +
                        "WHERE q.question_code NOT IN (" +
                        "    SELECT d.question_code " +
                        "    FROM t_question_draw_detail d " +
                        "    WHERE d.user_id = ? " +
                        "      AND d.bank_id = ? " +
                        "      AND d.is_answered = 1 " +
                        "      AND d.question_type = ?" +
                        ") AND q.question_type = 1 " +
                        "AND q.bank_id = ? " +
                        "AND q.err_flag = 'Y' " +
                        "ORDER BY RANDOM() LIMIT " + index + "";
                break;
        }


        // Values follow the order of the placeholders: user id, bank id and question type for the
        // subquery, then the bank id again for the outer query.
        String[] selectionArgs = {
                AccountInfo.getUserInfoBean().getUser().getId(),
                AccountInfo.getUserInfoBean().getBankId(),
                String.valueOf(questionType),
                AccountInfo.getUserInfoBean().getBankId()
        };
        // Each row has one column, the question code, so column 0 is read directly.
        try (Cursor cursor = db.rawQuery(sql, selectionArgs)) {
            if (cursor != null) {
                while (cursor.moveToNext()) {
                    String questionCode = cursor.getString(0);
                    recordList.add(questionCode);
                }
            }
        } catch (SQLiteConstraintException e) {
            Log.e("readdata:", "Constraint violation: " + e.getMessage());
        } catch (Exception e) {
            Log.e("readdata:", "Error: " + e.getMessage());
        }

        // Query errors are only logged, so an error and a fully answered bank both give an empty
        // list.
        return recordList;
    }

    // 抽取题目并写入抽题明细表
    public static List<String> getTaskList(int questionType, int index, String drawId, String type) {
        // Draws codes through getAnswered, then writes one detail row per code under drawId, and
        // returns the drawn codes.
        List<String> recordList = new ArrayList<>();
        SQLiteDatabase db = MyApplocation.getInstance().getDb();
        if (db == null) {
            Log.e("Database", "Failed to open database");
            return recordList; // 返回空列表
        }

        // The subject is read from AccountInfo with a key built from "QuestionBankType" plus user
        // id plus bank id. An empty value falls back to "1", and the result is stored in the type
        // column.
        String subject = AccountInfo.getSubject("QuestionBankType" + AccountInfo.getUserInfoBean().getUser().getId() + AccountInfo.getUserInfoBean().getBankId());
        if (subject.equals("")) {
            subject = "1";
        }

        try {

            // The random pick and the inserts use the same questionType, index and type, so the
            // returned list matches the rows written in this call.
            recordList = getAnswered(questionType, index, type);
            for (int i = 0; i < recordList.size(); ++i) {
                ContentValues contentValues = new ContentValues();
                contentValues.put("user_id", AccountInfo.getUserInfoBean().getUser().getId());
                contentValues.put("draw_id", drawId);
                contentValues.put("question_code", recordList.get(i));
                // Each new row starts unanswered with an empty answer and result; setAnswer fills
                // these in later.
                contentValues.put("is_answered", "0");
                contentValues.put("answer", "");
                contentValues.put("result", "");
                // create_date holds the formatted current time from TimeUtils, not the raw
                // milliseconds.
                contentValues.put("create_date", TimeUtils.getTimeYMD(System.currentTimeMillis()));
                contentValues.put("bank_id", AccountInfo.getUserInfoBean().getBankId());
                contentValues.put("question_type", "" + questionType);
                contentValues.put("type", subject);
                // A fresh random UUID per row keeps ids distinct even when the same code is drawn
                // again under another draw.
                contentValues.put("id", java.util.UUID.randomUUID().toString());

                // SQLiteDatabase.insert reports failure by returning -1 instead of throwing, so
                // the loop goes on past a failed row and the returned list still holds that code.
                db.insert("t_question_draw_detail", null, contentValues);
            }

        } catch (SQLiteConstraintException e) {
            Log.e("readdata:", "Constraint violation: " + e.getMessage());
        } catch (Exception e) {
            // 捕获其他可能的异常
            Log.e("readdata:", "Error: " + e.getMessage());
        }
        return recordList;
    }

    // 获取某次抽题的题目列表及答题状态
    public static List<QuestionBean.questionData> getTaskList(String drawId) {
        // Builds one display item per detail row of the draw, numbered in cursor order.
        List<QuestionBean.questionData> recordList = new java.util.ArrayList<>();
        SQLiteDatabase db = MyApplocation.getInstance().getDb();
        if (db == null) {
            Log.e("Database", "Failed to open database");
            return recordList; // 返回空列表
        }

        // Only draw_id filters the rows and no ORDER BY is given, so the numbering follows
        // whatever order SQLite returns.
        String whereClause = "draw_id = ?  ";
        String[] whereArgs = {
                drawId,
        };

        String[] columns = new String[]{
                "question_code",
                "result",
                "is_answered"
        };
        try (Cursor cursor = db.query(
                "t_question_draw_detail",  // 表名
                columns,                   // 查询的列
                whereClause,                  // WHERE 条件
                whereArgs,                    // WHERE 参数
                null,                         // 分组
                null,                         // 筛选
                null                          // 排序
        )) {
            if (cursor != null && cursor.moveToFirst()) {
                // Numbering starts at 1. Title and id get the same number because i is incremented
                // only after setId reads it: the first row gets "1" and "1", the second "2" and
                // "2".
                int i = 1;
                do {
                    String question_code = cursor.getString(cursor.getColumnIndexOrThrow("question_code"));
                    String result = cursor.getString(cursor.getColumnIndexOrThrow("result"));
                    String is_answered = cursor.getString(cursor.getColumnIndexOrThrow("is_answered"));

                    QuestionBean.questionData questionData = new QuestionBean.questionData();
                    questionData.setQuestion_code(question_code);
                    // Right and wrong flags are set only for answered rows, and a result of "1"
                    // means right while any other value means wrong. For example, is_answered "1"
                    // with result "0" gives right false and wrong true. Unanswered rows keep the
                    // bean's defaults.
                    if ("1".equals(is_answered)) {
                        questionData.setRight("1".equals(result));
                        questionData.setWrong(!"1".equals(result));
                    }
                    questionData.setTitle(String.valueOf(i));
                    questionData.setId(String.valueOf(i++));
                    recordList.add(questionData);
                } while (cursor.moveToNext());
            }
        } catch (SQLiteConstraintException e) {
            Log.e("readdata:", "Constraint violation: " + e.getMessage());
        } catch (Exception e) {
            // 捕获其他可能的异常
            Log.e("readdata:", "Error: " + e.getMessage());
        }
        return recordList;
    }

    // 用户作出回答
    public static void setAnswer(com.zalnerio.uav.data.bean.QuestionBean.DataBean data, int questionType) {
        // Saves an answer on the draw row, then adds it to the chapter's study tally, either by
        // creating the tally or by incrementing it.
        SQLiteDatabase db = MyApplocation.getInstance().getDb();
        if (db == null) {
            Log.e("Database", "Failed to open database");
            return;
        }
        // Uses the same subject key and fallback to "1" as getTaskList, so the type filter below
        // matches the rows written there.
        String subject = AccountInfo.getSubject("QuestionBankType" + AccountInfo.getUserInfoBean().getUser().getId() + AccountInfo.getUserInfoBean().getBankId());
        if (subject.equals("")) {
            subject = "1";
        }
        try {
            ContentValues cv = new ContentValues();
            // 更新抽题明细表
            cv.put("answer", data.getUserAnswer());
            cv.put("result", data.getResult());
            cv.put("is_answered", "1");

            // The draw id in the filter is AppConfig.myID, not a parameter, so only rows drawn
            // under that id are marked answered.
            db.update("t_question_draw_detail", cv, "draw_id = ?  AND question_code = ? AND  type = ? ", new String[]{AppConfig.myID, data.getQuestionCode(), subject});
            // Clearing the values frees the same ContentValues object for reuse.
            cv.clear();

            // 接下来写入study表里的数据
            Map<String, String> study = StudyInfoManage.getPosition(data.getChapter(), AppConfig.myID, questionType, subject);
            String studyId = "";
            if (study.get("id") != null) {
                studyId = study.get("id");
            }

            // An empty id means no study row exists yet for this chapter, so a new row is inserted
            // with a count of 1 on one side and 0 on the other.
            if (studyId.equals("")) {

                ContentValues studyCv = new ContentValues();
                // Only a result of exactly "0" counts as wrong, and any other value counts as
                // right, both here and in the update branch.
                if (data.getResult().equals("0")) {
                    studyCv.put("wrong", 1);
                    studyCv.put("right", 0);
                } else {
                    studyCv.put("right", 1);
                    studyCv.put("wrong", 0);
                }
                studyCv.put("draw_id", AppConfig.myID);
                studyCv.put("chapter", data.getChapter());
                studyCv.put("myPosition", data.getMyPos());
                studyCv.put("question_type", questionType);
                studyCv.put("user_id", AccountInfo.getUserInfoBean().getUser().getId());
                studyCv.put("bank_id", AccountInfo.getUserInfoBean().getBankId());
                studyCv.put("skills", "0");
                studyCv.put("type", subject);

                String id = java.util.UUID.randomUUID().toString();
                // 如果还没有 id 字段，则生成一个
                if (!studyCv.containsKey("id")) {
                    studyCv.put("id", id);
                }

                db.insert("t_study_info", null, studyCv);
                studyCv.clear();
            } else {

                // Null or empty counts are read as "0" so parseInt can read them. For example, a
                // stored right of "3" and a result of "1" writes right 4. A count that is not a
                // number throws NumberFormatException, which the generic catch below logs.
                String right = study.get("right") == null ? "0" : study.get("right");
                String wrong = study.get("wrong") == null ? "0" : study.get("wrong");
                if (right.equals("")) right = "0";
                if (wrong.equals("")) wrong = "0";

                // 更新学习记录
                ContentValues studyCv = new ContentValues();

                // The update writes only the position and the one counter that changed, so the
                // other counter keeps its stored value.
                studyCv.put("myPosition", data.getMyPos());

                if (data.getResult().equals("0")) {
                    studyCv.put("wrong", Integer.parseInt(wrong) + 1);
                } else {
                    studyCv.put("right", Integer.parseInt(right) + 1);
                }
                // The row is found by the id from the lookup, so exactly that study row changes.
                db.update(
                        "t_study_info",
                        studyCv,
                        "id = ?    ",
                        new String[]{studyId}
                );
                studyCv.clear();
            }

        } catch (SQLiteConstraintException e) {
            // Every failure after the database check is only logged, and the caller gets no signal
            // that the answer was not saved.
            Log.e("readdata3:", "Constraint violation: " + e.getMessage());
        } catch (Exception e) {
            // 捕获其他可能的异常
            Log.e("readdata3:", "Error: " + e.getMessage());
        }

    }

    // 获取答题情况
    public static AnswerRecordBean.DataBean getQuestionDateils(String questionCode) {

        // Returns the stored answer and result for one question in the current draw, or a bean
        // left at its defaults if no row matches.
        AnswerRecordBean.DataBean info = new AnswerRecordBean.DataBean();
        SQLiteDatabase db = MyApplocation.INSTANCE.getDb();
        if (db == null) {
            Log.e("Database", "Failed to open database");
            // Returns null here, unlike the empty-result returns of the other methods, so callers
            // must check for null.
            return null; // 返回 null，表示没有成功
        }
        // 获取当前题库类型
        String subject = AccountInfo.getSubject("QuestionBankType" + AccountInfo.getUserInfoBean().getUser().getId() + AccountInfo.getUserInfoBean().getBankId());
        if (subject.equals("")) {
            subject = "1";
        }
        // The placeholder values below follow this order: question code, subject, user id, draw
        // id.
        String selection = "question_code = ? AND type = ? AND user_id = ? AND draw_id = ?"; // 使用 ? 作为占位符
        String[] selectionArgs = {
                String.valueOf(questionCode),
                subject,
                String.valueOf(AccountInfo.getUserInfoBean().getBean().getId()),
                String.valueOf(AppConfig.myID)
        };

        String[] columns = new String[]{
                "answer",
                "result",
        };

        try (Cursor cursor = db.query(
                "t_question_draw_detail",  // 表名
                columns,                   // 查询的列
                selection,                 // WHERE 条件
                selectionArgs,             // WHERE 参数
                null,                         // 分组
                null,                         // 筛选
                null                          // 排序
        )) {
            // The first moveToNext reaches a row, moveToFirst then stays on row 0, and break ends
            // the loop, so only the first matching row is read.
            while (cursor.moveToNext()) {
                if (cursor.moveToFirst()) {

                    info.setUserAnswer(cursor.getString(cursor.getColumnIndexOrThrow("answer")));
                    info.setResult(cursor.getString(cursor.getColumnIndexOrThrow("result")));
                    break;
                }
            }
        } catch (SQLiteException e) {
            Log.e("Database", "Error querying question numbers", e);
        }

        return info;
    }

    // 清空答题数据
    public static void clearRecords(int questionType, String type) {
        // Resets answers on this user's draw rows without deleting them, so the questions count as
        // unanswered again, then clears the study data.
        SQLiteDatabase db = MyApplocation.getInstance().getDb();
        if (db == null) {
            Log.e("Database", "Failed to open database");
            return;
        }
        // The values follow the WHERE clause order: question type, user id, bank id, and
        // AppConfig.myID as the draw id.
        String[] whereArgs = {String.valueOf(questionType), AccountInfo.getUserInfoBean().getBean().getId(), AccountInfo.getUserInfoBean().getBankId(), AppConfig.myID};

        ContentValues cv = new ContentValues();
        cv.put("answer", "");
        cv.put("result", "");
        cv.put("is_answered", "0");

        try {
            // StudyInfoManage.clearRecords runs only if this update does not throw, because both
            // calls share the try block.
            db.update("t_question_draw_detail", cv, "question_type = ?   AND user_id =  ?   AND bank_id =  ?   AND draw_id =  ? ", whereArgs);
            StudyInfoManage.clearRecords(questionType, type);
        } catch (SQLiteConstraintException e) {
            Log.e("readdata:", "Constraint violation: " + e.getMessage());
        } catch (Exception e) {
            // 捕获其他可能的异常
            Log.e("readdata:", "Error: " + e.getMessage());
        }
    }
    // 删除该题库类型下的抽题记录
    public static void clearLibrary(String type) {
        // Deletes every draw row of this user and bank for the given type across all draw ids,
        // then clears the study records.
        SQLiteDatabase db = MyApplocation.getInstance().getDb();
        if (db == null) {
            Log.e("Database", "Failed to open database");
            return;
        }
        String[] whereArgs = {type, AccountInfo.getUserInfoBean().getBean().getId(), AccountInfo.getUserInfoBean().getBankId()};

        try {
            // Deleting rows also removes the codes from getAnswered's exclusion list, so those
            // questions can be drawn again.
            db.delete("t_question_draw_detail", "type = ?   AND user_id =  ?   AND bank_id =  ? ", whereArgs);
            // The fixed arguments are passed as they stand, without regard to the type being
            // cleared.
            StudyInfoManage.clearRecords(9, "0");
        } catch (SQLiteConstraintException e) {
            Log.e("readdata:", "Constraint violation: " + e.getMessage());
        } catch (Exception e) {
            // 捕获其他可能的异常
            Log.e("readdata:", "Error: " + e.getMessage());
        }
    }

    /*
     * 获取各分类的题目总数和已回答数量
     * @return List<Map<String, String>>
     */
    public static List<Map<String, String>> getManageAnswered() {
        // Returns up to three maps, one per category, each with keys type, totalCount and
        // answeredCount.
        List<Map<String, String>> results = new ArrayList<>();

        SQLiteDatabase db = MyApplocation.getInstance().getDb();
        if (db == null) {
            Log.e("Database", "Failed to open database");

            return results; // 返回空列表
        }

        // SQL 查询，包含题总数和已回答数量
        String query = "SELECT " +
                "     '1' AS category, " +
                "    COUNT(*) AS total_count, " +  // 总题数
                "    SUM(CASE WHEN d.question_code IS NOT NULL THEN 1 ELSE 0 END) AS answered_count " + // 已回答题数
                "FROM t_question q " +
                "LEFT JOIN t_question_draw_detail d " +
                "        ON q.question_code = d.question_code " +
                "       AND d.user_id = ? " +  // 参数1：用户ID
                "       AND d.bank_id = ? " +  // 参数2：题库ID
                "       AND d.is_answered = 1 " +
                "      AND d.type = 1 " +
                "WHERE q.bank_id = ? " +        // 参数3：题库ID
                "   AND q.question_type = ? " + // 参数4：题型
                " UNION ALL " +
                " SELECT " +
                "     '2' AS category, " +
                "    COUNT(*) AS total_count, " +  // 总题数
                "    SUM(CASE WHEN d.question_code IS NOT NULL THEN 1 ELSE 0 END) AS answered_count " + // 已回答题数
                "FROM t_question q " +
                "LEFT JOIN t_question_draw_detail d " +
                "        ON q.question_code = d.question_code " +
                "       AND d.user_id = ? " +  // 参数5：用户ID
                "       AND d.bank_id = ? " +  // 参数6：题库ID
                "       AND d.is_answered = 1 " +
                "      AND d.type = 2 " +
                "WHERE q.bank_id = ? " +        // 参数7：题库ID
                "   AND q.question_type = ? " + // 参数8：题型
                "   AND q.simple_flag = 'Y' " + // 筛选 simple_flag 为 Y 的记录
                " UNION ALL " +
                " SELECT " +
                "     '3' AS category, " +
                "    COUNT(*) AS total_count, " +  // 总题数
                "    SUM(CASE WHEN d.question_code IS NOT NULL THEN 1 ELSE 0 END) AS answered_count " + // 已回答题数
                "FROM t_question q " +
                "LEFT JOIN t_question_draw_detail d " +
                "        ON q.question_code = d.question_code " +
                "       AND d.user_id = ? " +  // 参数9：用户ID
                "       AND d.bank_id = ? " +  // 参数10：题库ID
                "       AND d.is_answered = 1 " +
                "      AND d.type = 3 " +
                "WHERE q.bank_id = ? " +        // 参数11：题库ID
                "   AND q.question_type = ? " + // 参数12：题型
                "   AND q.err_flag = 'Y';"; // 筛选 err_flag 为 Y 的记录


        // 传递给 rawQuery 的参数列表
        String[] selectionArgs = {
                AccountInfo.getUserInfoBean().getUser().getId(),
                AccountInfo.getUserInfoBean().getBankId(), // 题库ID
                AccountInfo.getUserInfoBean().getBankId(), // 题库ID
                String.valueOf(1),
                AccountInfo.getUserInfoBean().getUser().getId(),
                AccountInfo.getUserInfoBean().getBankId(), // 题库ID
                AccountInfo.getUserInfoBean().getBankId(), // 题库ID
                String.valueOf(1),
                AccountInfo.getUserInfoBean().getUser().getId(),
                AccountInfo.getUserInfoBean().getBankId(), // 题库ID
                AccountInfo.getUserInfoBean().getBankId(), // 题库ID
                String.valueOf(1),

        };

        // There is no catch here, so a query exception goes to the caller instead of giving an
        // empty list.
        try (Cursor cursor = db.rawQuery(query, selectionArgs)) {
            if (cursor != null && cursor.moveToFirst()) {
                do {
                    String category = cursor.getString(cursor.getColumnIndexOrThrow("category"));
                    // When no question matches, SUM is NULL and getInt on that column reads 0. For
                    // example, 50 questions with 12 answered in category 1 gives total 50 and
                    // answered 12.
                    int totalCount = cursor.getInt(cursor.getColumnIndexOrThrow("total_count"));
                    int answeredCount = cursor.getInt(cursor.getColumnIndexOrThrow("answered_count"));

                    // Counts are stored as strings so every map value shares one type with the
                    // category label.
                    Map<String, String> result = new HashMap<>();
                    result.put("type", category);
                    result.put("totalCount", String.valueOf(totalCount));
                    result.put("answeredCount", String.valueOf(answeredCount));
                    results.add(result);
                } while (cursor.moveToNext());
            }
        }

        return results;
    }

    /*
     * 根据分类获取这个分类的答题情况
     * @return Map<String, String>
     */
    public static Map<String, String> getManageAnsweredByType(String type) {


        // 提前准备返回的 Map，保证在任何情况下都有默认值
        Map<String, String> result = new HashMap<>();
        // With these defaults in place, a missing database, an empty cursor or a failed query
        // still yields a map with both keys.
        result.put("totalCount", String.valueOf(0));   // 默认总数
        result.put("answeredCount", String.valueOf(0)); // 默认已答数

        SQLiteDatabase db = MyApplocation.getInstance().getDb();
        if (db == null) {
            Log.e("Database", "Failed to open database");
            return result;
        }

        // 定义基础SQL
        String query = "SELECT " +
                "    ? AS category, " +   // 参数：分类
                "    COUNT(*) AS total_count, " +
                "    SUM(CASE WHEN d.question_code IS NOT NULL THEN 1 ELSE 0 END) AS answered_count " +
                "FROM t_question q " +
                "LEFT JOIN t_question_draw_detail d " +
                "    ON q.question_code = d.question_code " +
                "    AND d.user_id = ? " +   // 参数：用户ID
                "    AND d.bank_id = ? " +   // 参数：题库ID
                "    AND d.is_answered = 1 " +
                "    AND d.type = ? " +   // 根据 type 筛选 d.type
                "WHERE q.bank_id = ? " +    // 参数：题库ID
                "   AND q.question_type = ? "; // 默认题型为 1

        // 根据 type 动态添加 WHERE 条件
        if (type.equals("2")) {
            query += " AND q.simple_flag = 'Y' ";  // type == 2 时，增加 simple_flag = 'Y' 条件
        } else if (type.equals("3")) {
            query += " AND q.err_flag = 'Y' ";  // type == 3 时，增加 err_flag = 'Y' 条件
        }

        // 传递给 rawQuery 的参数列表
        String userId = AccountInfo.getUserInfoBean().getUser().getId();
        String bankId = AccountInfo.getUserInfoBean().getBankId();
        // The values follow the placeholder order: category, user id, bank id, type as d.type,
        // bank id again, and question type 1.
        String[] selectionArgs = {
                type,       // 分类
                userId,     // 用户ID
                bankId,     // 题库ID
                type,       // 根据类型筛选 d.type
                bankId ,    // 再次使用题库ID
                String.valueOf(1) // 默认题型 1

        };

        // 执行查询并解析结果
        try (Cursor cursor = db.rawQuery(query, selectionArgs)) {
            // The aggregate gives one row even when no question matches, in which case both counts
            // read 0.
            if (cursor != null && cursor.moveToFirst()) {
                // 解析结果
                int totalCount = cursor.getInt(cursor.getColumnIndexOrThrow("total_count"));
                int answeredCount = cursor.getInt(cursor.getColumnIndexOrThrow("answered_count"));

                // 更新返回的 Map
                result.put("totalCount", String.valueOf(totalCount));
                result.put("answeredCount", String.valueOf(answeredCount));

            }
        } catch (Exception e) {
            // Every exception is caught and logged, so the caller gets the default zeros instead
            // of an error.
            Log.e("Database", "Error executing query for type=" + type, e);
        }

        return result;
    }

}

/*
 * Reads chapter data for the signed-in account's current question bank from the application's
 * shared SQLite database, taking user and bank ids from AccountInfo on each call. The three static
 * queries share no state: a per-chapter summary with question and answered counts, a lookup of one
 * chapter number by a fixed title, and the enabled question codes of one chapter. Each returns an
 * empty result when the database handle is null and logs SQLite errors rather than throwing them.
 */
package com.zalnerio.uav.data.manage;

import android.database.Cursor;
import android.database.sqlite.SQLiteConstraintException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.util.Log;

import com.zalnerio.uav.MyApplocation;
import com.zalnerio.uav.data.AccountInfo;
import com.zalnerio.uav.data.bean.ChapterBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ChapterManage {

    /**
     * Builds one bean per enabled, non-deleted chapter of the current bank, ordered by the chapter
     * sort column, with every value read back as a string. Because both joins are LEFT joins, a
     * chapter with no questions or no answers still appears.
     */
    public static List<ChapterBean.DataBean> getChapterList() {
        List<ChapterBean.DataBean> beans = new ArrayList<>();
        SQLiteDatabase db = MyApplocation.getInstance().getDb();
        if (db == null) {
            Log.e("Database", "Failed to open database");
            return beans;
        }

        // ✅ Use Parameterized Query to Prevent SQL Injection
        String sql = "SELECT c.id, c.title, COUNT(DISTINCT e.id) AS total_questions, c.chapter, COUNT(DISTINCT q.id) AS answered_count ,c.icon_url " +
                "FROM t_chapter c LEFT JOIN t_answer_record q ON c.chapter = q.chapter " +
                "AND q.user_id = ? " +
                "AND q.bank_id = ? " +
                "AND q.user_answer IS NOT NULL AND q.user_answer != '' " +
                "LEFT JOIN t_question e ON c.chapter = e.chapter " +
                "AND e.enable_flag = 'Y' AND e.del_flag = 0 AND e.bank_id = c.bank_id " +
                "WHERE c.del_flag = 0 AND c.enable_flag = 'Y' AND c.bank_id = ? " +
                "GROUP BY c.chapter " +
                "ORDER BY c.sort ASC";
        // The order matches the placeholders: user id and bank id filter answer records in the
        // first join, then the bank id is bound again for the WHERE filter. The question join uses
        // c.bank_id instead of a parameter.
        String[] args = {
                String.valueOf(AccountInfo.getUserInfoBean().getUser().getId()),
                String.valueOf(AccountInfo.getUserInfoBean().getBankId()),
                String.valueOf(AccountInfo.getUserInfoBean().getBankId())};

        // ✅ Use Try-With-Resources (Auto Close Cursor)
        try (Cursor cursor = db.rawQuery(sql, args)) {
            while (cursor.moveToNext()) {
                ChapterBean.DataBean bean = new ChapterBean.DataBean();
                bean.setId(cursor.getString(0));
                bean.setTitle(cursor.getString(1));
                // The two joins multiply each other's rows, so both counts use DISTINCT; a chapter
                // with 3 questions and 2 answered records joins to 6 rows but reports 3 and 2.
                bean.setTotalQuestions(cursor.getString(2));
                bean.setChapter(cursor.getString(3));
                bean.setAnswerNum(cursor.getString(4));
                bean.setIconUrl(cursor.getString(5));

                beans.add(bean);
            }
        } catch (SQLiteConstraintException e) {
            Log.e("readdata:", "Constraint violation: " + e.getMessage());
        } catch (Exception e) {
            // A failure is only logged, and rows added before it stay in the list, so the caller
            // may get a partial or empty list.
            Log.e("readdata:", "Error: " + e.getMessage());
        }

        return beans;
    }


    /**
     * Retrieves the chapter number associated with the specified TITLE (hardcoded as '综合问答').
     *
     * @return The chapter number for '综合问答', or an empty string if not found.
     */
    public static String getChapter() {
        // Stays empty when no chapter of the current bank has the fixed title or the query fails;
        // with several matches, the first row SQLite returns wins, as there is no ORDER BY.
        String chapter = "";
        SQLiteDatabase db =  MyApplocation.getInstance().getDb();
        if (db == null) {
            Log.e("Database", "Failed to open database");
            return "";
        }
        String bank_id = String.valueOf(AccountInfo.getUserInfoBean().getBankId());
        // Query to fetch the chapter number for '综合问答'
        String sql = "SELECT c.chapter FROM t_chapter c WHERE c.title = ? AND c.bank_id = ?";
        try (Cursor cursor = db.rawQuery(sql, new String[]{"综合问答", bank_id})) {
            if (cursor != null && cursor.moveToFirst()) {
                chapter = cursor.getString(0);
            }
        } catch (SQLiteConstraintException e) {
            Log.e("readdata:", "Constraint violation: " + e.getMessage());
        } catch (Exception e) {
            Log.e("readdata:", "Error: " + e.getMessage());
        }
        return chapter;
    }


    /**
     * Returns maps keyed "code" and "time" in whatever order SQLite yields, since no sort is
     * given. Blank or null codes are dropped, but a null create date is kept.
     */
    public static List<Map<String, String>> getQuestionChapter(String chapterId) {
        List<Map<String, String>> beans = new ArrayList<>();
        SQLiteDatabase db = MyApplocation.getInstance().getDb();
        if (db == null) {
            Log.e("Database", "Failed to open database");
            return beans;
        }

        String bank_id = String.valueOf(AccountInfo.getUserInfoBean().getBankId());
        // Define the selection criteria and arguments
        String selection = "chapter = ? AND enable_flag = 'Y' AND del_flag = 0 AND bank_id = ?";
        String[] selectionArgs = {chapterId, bank_id};
        // Specify the columns to retrieve
        String[] projection = {"question_code", "create_date"};

        try (Cursor cursor = db.query(
                "t_question",     // Table name
                projection,       // Columns to return
                selection,        // Columns for the WHERE clause
                selectionArgs,    // Values for the WHERE clause
                null,             // Don't group the rows
                null,             // Don't filter by row groups
                null,             // Sort order
                null)) {          // Limit

            if (cursor != null) {
                while (cursor.moveToNext()) {
                    String questionCode = cursor.getString(cursor.getColumnIndexOrThrow("question_code"));
                    String createDate = cursor.getString(cursor.getColumnIndexOrThrow("create_date"));

                    // ✅ Skip empty or null question codes
                    if (questionCode != null && !questionCode.trim().isEmpty()) {
                        Map<String, String> map = new HashMap<>();
                        map.put("code", questionCode);
                        map.put("time", createDate);
                        beans.add(map);
                    }
                }
            }
        } catch (SQLiteException e) {
            // Only SQLiteException is caught, so other runtime errors leave the method.
            Log.e("Database", "Error querying question numbers", e);
        }
        return beans;
    }


}

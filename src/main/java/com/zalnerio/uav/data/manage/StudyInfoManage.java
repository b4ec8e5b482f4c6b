/*
 * Keeps each user's study progress per question bank, question type and chapter in the SQLite
 * table t_study_info, using the application's shared database handle and the current account's
 * user id and bank id. The read methods build an AND-joined WHERE clause with positional "?"
 * placeholders and return a string map of position, right and wrong counts (plus row id for two of
 * them). Each key holds a default of "0", or "" for id, when the database is missing, no row
 * matches or the query fails. setAnswer calls getPosition to find an existing row, then either
 * inserts a new row with a random UUID id or bumps one counter on that row. clearRecords zeroes
 * the position and both counters of matching rows, and every method logs failures instead of
 * throwing them.
 */
package com.zalnerio.uav.data.manage;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteConstraintException;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;
import android.util.Log;

import com.zalnerio.uav.MyApplocation;
import com.zalnerio.uav.data.AccountInfo;
import com.zalnerio.uav.data.bean.QuestionBean;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/**
 * Stateless helper: every method is static and reads the account and database afresh on each call.
 */
public class StudyInfoManage {

    /**
     * When drawId is empty only user, bank, question type and chapter filter the row, so type is
     * then ignored; otherwise draw_id and type are added. drawId must not be null because equals
     * is called on it, and only the first matching row is read.
     */
    public static Map<String, String> getPosition(String chapter, String drawId,int questionType, String type) {
        Map<String, String> map = new HashMap<>();
        map.put("position", "0");
        map.put("right", "0");
        map.put("wrong", "0");
        map.put("id", "");

        SQLiteDatabase db = MyApplocation.getInstance().getDb();
        if (db == null) {
            Log.e("Database", "Failed to open database");
            return map;
        }
        // Clause order must match the order of selectValues, since each "?" binds positionally.
        String[] select={"user_id = ?", "bank_id = ?","question_type = ? ","chapter = ?"};
        String[] selectValues;
        // Example: drawId "" gives four clauses and four values; drawId "5" gives six clauses with
        // "5" and type bound fifth and sixth.
        if(!drawId.equals("")){
            selectValues=new String[]{AccountInfo.getUserInfoBean().getUser().getId() ,
                    AccountInfo.getUserInfoBean().getBankId(),
                    String.valueOf(questionType), chapter, drawId, type};
            select=new String[]{"user_id = ?", "bank_id = ?","question_type = ? ","chapter = ?", "draw_id = ?" ,"type = ?"};
        }else {
            selectValues=new String[]{AccountInfo.getUserInfoBean().getUser().getId() ,
                    AccountInfo.getUserInfoBean().getBankId(),
                    String.valueOf(questionType), chapter};
        }

        // The try-with-resources closes the cursor even when a column lookup throws.
        try (Cursor cursor = db.query("t_study_info",
                new String[]{"myPosition", "right","wrong","id"},
                TextUtils.join(" AND ", select),
                selectValues,
                null, null, null)) {

            if (cursor != null && cursor.moveToFirst()) {
                String myPosition = cursor.getString(cursor.getColumnIndexOrThrow("myPosition"));
                String right = cursor.getString(cursor.getColumnIndexOrThrow("right"));
                String wrong = cursor.getString(cursor.getColumnIndexOrThrow("wrong"));
                String id = cursor.getString(cursor.getColumnIndexOrThrow("id"));
                // Empty or null columns fall back to "0" so callers such as setAnswer can parse
                // them as integers.
                map.put("position", TextUtils.isEmpty(myPosition) ? "0" : myPosition);
                map.put("right", TextUtils.isEmpty(right) ? "0" : right);
                map.put("wrong", TextUtils.isEmpty(wrong) ? "0" : wrong);
                map.put("id", id != null ? id : "");
            }
        } catch (SQLiteConstraintException e) {
            Log.e("readdata1:", "Constraint violation: " + e.getMessage());
        } catch (Exception e) {
            Log.e("readdata1:", "Error: " + e.getMessage());
        }

        return map;
    }

    /**
     * Same lookup as getPosition, except draw_id and type are always part of the filter, even when
     * drawId is empty.
     */
    public static Map<String, String> getDailyPosition(String chapter, String drawId,int questionType, String type) {
        Map<String, String> map = new HashMap<>();
        map.put("position", "0");
        map.put("right", "0");
        map.put("wrong", "0");
        map.put("id", "");

        SQLiteDatabase db = MyApplocation.getInstance().getDb();
        if (db == null) {
            Log.e("Database", "Failed to open database");
            return map;
        }
        String[] selectValues=new String[]{AccountInfo.getUserInfoBean().getUser().getId() ,
                AccountInfo.getUserInfoBean().getBankId(),
                String.valueOf(questionType), chapter, drawId, type};
         String[] select=new String[]{"user_id = ?", "bank_id = ?","question_type = ? ","chapter = ?", "draw_id = ?" ,"type = ?"};


        try (Cursor cursor = db.query("t_study_info",
                new String[]{"myPosition", "right","wrong","id"},
                TextUtils.join(" AND ", select),
                selectValues,
                null, null, null)) {

            if (cursor != null && cursor.moveToFirst()) {
                String myPosition = cursor.getString(cursor.getColumnIndexOrThrow("myPosition"));
                String right = cursor.getString(cursor.getColumnIndexOrThrow("right"));
                String wrong = cursor.getString(cursor.getColumnIndexOrThrow("wrong"));
                String id = cursor.getString(cursor.getColumnIndexOrThrow("id"));
                map.put("position", TextUtils.isEmpty(myPosition) ? "0" : myPosition);
                map.put("right", TextUtils.isEmpty(right) ? "0" : right);
                map.put("wrong", TextUtils.isEmpty(wrong) ? "0" : wrong);
                map.put("id", id != null ? id : "");
            }
        } catch (SQLiteConstraintException e) {
            Log.e("readdata1:", "Constraint violation: " + e.getMessage());
        } catch (Exception e) {
            Log.e("readdata1:", "Error: " + e.getMessage());
        }

        return map;
    }

    /**
     *获取学习信息详情
     */
    public static Map<String, String> getStudyInfoDetails(String chapter,int questionType) {
        Map<String, String> map = new HashMap<>();
        map.put("position", "0");
        map.put("right", "0");
        map.put("wrong", "0");

        SQLiteDatabase db = MyApplocation.getInstance().getDb();
        if (db == null) {
            Log.e("Database", "Failed to open database");
            return map;
        }
        // The extra trailing spaces in these clauses do not change the SQL once joined with " AND
        // ".
        String[] select={"user_id = ? ","bank_id = ? ","question_type = ?  ","chapter = ?   "};
        String[] selectValues=new String[]{AccountInfo.getUserInfoBean().getUser().getId() ,
                AccountInfo.getUserInfoBean().getBankId(),
                questionType+"", chapter};

        try (Cursor cursor = db.query("t_study_info",
                new String[]{"id", "right","wrong", "myPosition"},
                TextUtils.join(" AND ", select),
                selectValues,
                null, null, null)) {

            if (cursor != null && cursor.moveToFirst()) {
                String right = cursor.getString(cursor.getColumnIndexOrThrow("right"));
                String wrong = cursor.getString(cursor.getColumnIndexOrThrow("wrong"));
                String myPosition = cursor.getString(cursor.getColumnIndexOrThrow("myPosition"));
                map.put("right", TextUtils.isEmpty(right) ? "0" : right);
                map.put("wrong", TextUtils.isEmpty(wrong) ? "0" : wrong);
                map.put("position", TextUtils.isEmpty(myPosition) ? "0" : myPosition);
            }
        } catch (SQLiteConstraintException e) {
            Log.e("readdata2:", "Constraint violation: " + e.getMessage());
        } catch (Exception e) {
            Log.e("readdata2:", "Error: " + e.getMessage());
        }

        return map;
    }

    /**
     * Records one answered question for the chapter of dataBean. Because getPosition is called
     * with an empty drawId, the row is found without regard to its type or draw_id, while a new
     * row is stored with the current type.
     */
    public static void setAnswer(QuestionBean.DataBean dataBean, int questionType) {
        SQLiteDatabase db = MyApplocation.getInstance().getDb();
        if (db == null) {
            Log.e("Database", "Failed to open database");
            return;
        }

        try {
            // The bank type is stored per user and bank under a key built from "QuestionBankType"
            // plus the user id and bank id; an empty stored value defaults to "1".
            String type = AccountInfo.getSubject("QuestionBankType" + AccountInfo.getUserInfoBean().getUser().getId()+AccountInfo.getUserInfoBean().getBankId());
            if (type.equals("")){
                type = "1";
            }
            Map<String, String> map = getPosition(dataBean.getChapter(),"",questionType,type);
            // An empty id means no row exists, or the lookup failed or the database was missing.
            String id = map.get("id") != null ? map.get("id") : "";

            if ("".equals(id)) {
                ContentValues values = new ContentValues();
                // A result of "0" counts as wrong and any other value as right. Example: first
                // answer with result "0" inserts wrong 1, right 0.
                if (dataBean.getResult().equals("0")) {
                    values.put("wrong", 1);
                    values.put("right", 0);
                } else {
                    values.put("right", 1);
                    values.put("wrong", 0);
                }
                values.put("chapter", dataBean.getChapter());
                values.put("type", type);
                values.put("myPosition", dataBean.getMyPos());
                values.put("question_type", questionType);
                values.put("user_id", AccountInfo.getUserInfoBean().getUser().getId());
                values.put("bank_id", AccountInfo.getUserInfoBean().getBankId());
                values.put("skills", "0");
                // Each new row gets a random UUID as its id, which getPosition returns on the next
                // answer so later calls take the update branch.
                String idValue = UUID.randomUUID().toString();
                if (!values.containsKey("id")) {
                    values.put("id", idValue);
                }

                db.insert("t_study_info", null, values);
                values.clear();
            } else {
                String right = map.get("right");
                String wrong = map.get("wrong");

                ContentValues values = new ContentValues();
                values.put("myPosition", dataBean.getMyPos());

                // Only one counter is written and the other column is left as stored; myPosition
                // is always replaced. Example: stored wrong "3" and result "0" writes wrong 4. A
                // non-numeric stored count makes parseInt throw, which the catch below logs, and
                // nothing is updated.
                if (dataBean.getResult().equals("0")) {
                    values.put("wrong", Integer.parseInt(wrong) + 1);
                } else {
                    values.put("right", Integer.parseInt(right) + 1);
                }

                db.update("t_study_info", values, "id = ? ", new String[]{id});
                values.clear();
            }
        } catch (SQLiteConstraintException e) {
            Log.e("readdata3:", "Constraint violation: " + e.getMessage());
        } catch (Exception e) {
            Log.e("readdata3:", "Error: " + e.getMessage());
        }
    }


    /**
     * Resets rows rather than deleting them, so their ids stay valid for later setAnswer updates.
     */
    public static void clearRecords(int questionType,String chapter) {
        SQLiteDatabase db = MyApplocation.getInstance().getDb();
        if (db == null) {
            Log.e("Database", "Failed to open database");
            return;
        }

        try {
            ContentValues values = new ContentValues();
            values.put("myPosition", 0);
            values.put("wrong", 0);
            values.put("right", 0);
            // Question type 9 clears only rows of the current bank type (default "1"); any other
            // question type clears the chapter's rows of every type.
            if (questionType == 9) {
                String type = AccountInfo.getSubject("QuestionBankType" + AccountInfo.getUserInfoBean().getUser().getId()+AccountInfo.getUserInfoBean().getBankId());
                if (type.equals("")){
                    type = "1";
                }
                // Bind order is question type, user id, bank id, chapter, type, matching the
                // placeholders left to right.
                db.update("t_study_info", values, "question_type = ?  AND  user_id = ?  AND  bank_id = ?   AND chapter = ?  AND type = ?   ", new String[]{String.valueOf(questionType), AccountInfo.getUserInfoBean().getUser().getId(),AccountInfo.getUserInfoBean().getBankId(),chapter,type});
            }else {
                db.update("t_study_info", values, "question_type = ?  AND  user_id = ?  AND  bank_id = ?   AND chapter = ?   ", new String[]{String.valueOf(questionType), AccountInfo.getUserInfoBean().getUser().getId(),AccountInfo.getUserInfoBean().getBankId(),chapter});
            }
        } catch (SQLiteConstraintException e) {
            Log.e("readdata3:", "Constraint violation: " + e.getMessage());
        } catch (Exception e) {
            Log.e("readdata3:", "Error: " + e.getMessage());
        }
    }
}

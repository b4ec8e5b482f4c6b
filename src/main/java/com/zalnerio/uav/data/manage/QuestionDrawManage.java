/*
 * Manages draw records in t_question_draw for the current user, bank and day, using the status
 * column: "1" marks a row as active, getUpdataState and the replace step in getTaskId write "0",
 * and getModifyState writes "2". getTaskId returns the id of a matching active row, or demotes
 * today's other active rows of the type and inserts a fresh one. getConduct reads back the target
 * count and id of an active row. Every method gets its database from the application instance,
 * reads user and bank ids from AccountInfo, logs and swallows errors, and works only on rows whose
 * create_date equals today's date string.
 */
package com.zalnerio.uav.data.manage;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteConstraintException;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.zalnerio.uav.MyApplocation;
import com.zalnerio.uav.data.AccountInfo;
import com.zalnerio.uav.util.TimeUtils;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class QuestionDrawManage {

    /**
     * Returns the id of today's active row that matches user, bank, question type, type and target
     * count at once, creating one when none matches; "" comes back when the database is missing or
     * an exception is thrown before an id is set. Example: questionType 1, count 20 with no exact
     * match sets today's active rows of that type with count 10 to "0", does the same to count-20
     * rows of another question type, then inserts a new row and returns its UUID.
     */
    public static String getTaskId(int questionType, String type, int target_count){
        String task_id = "";
        SQLiteDatabase db = MyApplocation.getInstance().getDb();
        if (db == null) {
            Log.e("Database", "Failed to open database");
            return task_id;
        }

        try (Cursor cursor = db.query("t_question_draw",
                new String[]{"id", "type","bank_id"},
                "user_id = ? AND create_date = ?  AND target_count = ?  AND bank_id = ?  AND question_type = ?  AND status = ?  AND type = ?   ",
                new String[]{
                        AccountInfo.getUserInfoBean().getUser().getId(),
                        TimeUtils.getTimeYMD(System.currentTimeMillis()),
                        "" + target_count,
                        AccountInfo.getUserInfoBean().getBankId(),
                        "" + questionType,
                        "1",
                        type
                },
                null, null, null)) {

                // Filled before the existence check but used only by the insert below; numbers are
                // stored as strings, status "1" makes the new row active, and plan_id and
                // finish_time start empty.
                ContentValues values = new ContentValues();
                values.put("user_id", AccountInfo.getUserInfoBean().getUser().getId());
                values.put("plan_id", "");
                values.put("target_count", "" + target_count);
                values.put("status", "1");
                values.put("finish_time", "");
                values.put("create_date", TimeUtils.getTimeYMD(System.currentTimeMillis()));
                values.put("bank_id", AccountInfo.getUserInfoBean().getBankId());
                values.put("question_type", "" + questionType);
                values.put("type", type);

                if (cursor != null) {
                    // True when at least one row matched; if several match, only the first row's
                    // id is used.
                    boolean exists = cursor.moveToFirst();
                    Log.e("readdata:", "exists" + exists);

                    if (exists) {
                        // 重用现有 taskId
                        task_id = cursor.getString(cursor.getColumnIndexOrThrow("id"));
                    } else {

                        // Sets today's other status-1 rows of this type to status 0, so the new
                        // row replaces them. That filter has no question_type, so rows of other
                        // question types are changed too.
                        getUpdataState(type,target_count);
                        // getUpdataState skips rows whose target_count equals this count because
                        // of its != filter, so this update covers exactly those rows; between the
                        // two, both sides of that split are handled before the insert.
                        ContentValues sameCountValues = new ContentValues();
                        sameCountValues.put("status", "0");
                        db.update("t_question_draw", sameCountValues,
                                "user_id = ? AND create_date = ?  AND bank_id = ?  AND status = ?  AND type = ?  AND target_count = ?   ",
                                new String[]{
                                        AccountInfo.getUserInfoBean().getUser().getId(),
                                        TimeUtils.getTimeYMD(System.currentTimeMillis()),
                                        AccountInfo.getUserInfoBean().getBankId(),
                                        "1",
                                        type,
                                        "" + target_count
                                }
                        );

                        // 创建新的 taskId
                        task_id = UUID.randomUUID().toString();
                        values.put("id", task_id);
                        // insert reports a failure by returning -1 rather than throwing, and that
                        // value is not read, so the new UUID is returned either way.
                        db.insert("t_question_draw", null, values);

                    }
                }

        } catch (SQLiteConstraintException e) {
            Log.e("readdata:", "Constraint violation: " + e.getMessage());
        } catch (Exception e) {
            Log.e("readdata:", "Error: " + e.getMessage());
        }

        return task_id;
    }

    /**
     * Returns "num" (target count) and "id" of one of today's active rows of the given type for
     * this user and bank, defaulting to "0" and "" when there is no such row, no database, or an
     * error. The query has no ORDER BY, so the row chosen when several are active is up to the
     * database.
     */
    public static Map<String, String> getConduct(String type){
        Map<String, String> map = new HashMap<>();
        map.put("num",0+"");
        map.put("id","");
        SQLiteDatabase db = MyApplocation.getInstance().getDb();
        if (db == null) {
            Log.e("Database", "Failed to open database");
            return map;
        }

        try (Cursor cursor = db.query("t_question_draw",
                new String[]{"target_count","id"},
                "user_id = ? AND create_date = ?  AND bank_id = ?  AND status = ? AND  type = ?  ",
                new String[]{
                        AccountInfo.getUserInfoBean().getUser().getId(),
                        TimeUtils.getTimeYMD(System.currentTimeMillis()),
                        AccountInfo.getUserInfoBean().getBankId(),
                        "1",
                        type
                },
                null, null, null)) {

            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    // A target_count that is not an integer throws NumberFormatException here; the
                    // generic catch logs it, and the map keeps both defaults because neither put
                    // has run yet.
                    int num = Integer.parseInt(cursor.getString(cursor.getColumnIndexOrThrow("target_count")));
                    String id = cursor.getString(cursor.getColumnIndexOrThrow("id"));
                    map.put("num",""+num);
                    map.put("id",id);
                }
            }

        } catch (SQLiteConstraintException e) {
            Log.e("readdata:", "Constraint violation: " + e.getMessage());
        } catch (Exception e) {
            Log.e("readdata:", "Error: " + e.getMessage());
        }
        return map;
    }


    /*
    正在进行的变为未进行
     */
    public static  void getUpdataState(String type,int count){

        // Targets today's active rows of the type, for this user and bank, whose target_count
        // differs from count; the row with an equal count stays active. The update runs only when
        // the query finds at least one such row. Example: active rows with counts 10 and 20 and
        // count 20 leave only the 10 row at "0".
        SQLiteDatabase db = MyApplocation.getInstance().getDb();
        if (db == null) {
            Log.e("Database", "Failed to open database");
            return  ;
        }
        try (Cursor   updatecursor = db.query("t_question_draw",
                new String[]{"target_count"},
                "user_id = ? AND create_date = ?  AND bank_id = ?  AND status = ?  AND type = ?  AND target_count != ?   ",
                new String[]{
                        AccountInfo.getUserInfoBean().getUser().getId(),
                        TimeUtils.getTimeYMD(System.currentTimeMillis()),
                        AccountInfo.getUserInfoBean().getBankId(),
                        "1",
                        type,
                        ""+count
                }, null, null, null)) {
            if (updatecursor.moveToFirst()) {
                // 修改任务状态
                ContentValues    updateValues = new ContentValues();
                updateValues.put("status", "0");
                db.update("t_question_draw", updateValues,
                        "user_id = ? AND create_date = ?  AND bank_id = ?  AND status = ?    AND type = ?  AND target_count != ?   ",
                        new String[]{
                                AccountInfo.getUserInfoBean().getUser().getId(),
                                TimeUtils.getTimeYMD(System.currentTimeMillis()),
                                AccountInfo.getUserInfoBean().getBankId(),
                                "1",
                                type,
                                "" + count
                        }
                );


            }

        } catch (SQLiteConstraintException e) {
            Log.e("readdata:","Constraint violation: " + e.getMessage());
        } catch (Exception e) {
            Log.e("readdata:","Error: " + e.getMessage());
        }
    }


    /*
         重做一遍其他都会变为不可修改状态
     */
    public static  void getModifyState(String type){

        // Moves every active row of the type for today, user and bank to "2", whatever its target
        // count or question type. getTaskId and getConduct look only at status "1", so they stop
        // seeing these rows, and the next getTaskId call for the type inserts a new row.
        SQLiteDatabase db = MyApplocation.getInstance().getDb();
        if (db == null) {
            Log.e("Database", "Failed to open database");
            return  ;
        }
        try {
                // 修改任务状态
                ContentValues    updateValues = new ContentValues();
                updateValues.put("status", "2");
                db.update("t_question_draw", updateValues,
                        "user_id = ? AND create_date = ?  AND bank_id = ?  AND status = ?    AND type = ?   ",
                        new String[]{
                                AccountInfo.getUserInfoBean().getUser().getId(),
                                TimeUtils.getTimeYMD(System.currentTimeMillis()),
                                AccountInfo.getUserInfoBean().getBankId(),
                                "1",
                                type,
                        }
                );
        } catch (SQLiteConstraintException e) {
            Log.e("readdata:","Constraint violation: " + e.getMessage());
        } catch (Exception e) {
            Log.e("readdata:","Error: " + e.getMessage());
        }
    }

}

/*
 * Looks up the create date of the current account's question bank in the shared SQLite database.
 * It hands the date back as the return value and also passes it to a caller-supplied callback,
 * which runs synchronously before the method returns.
 */
package com.zalnerio.uav.data.manage;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.util.Log;

import com.zalnerio.uav.MyApplocation;
import com.zalnerio.uav.data.AccountInfo;

public class QuestionBankManage {

    /**
     * Holds the most recent callback passed to getTimeQuestionBank; each call replaces it, so it
     * is shared by all callers.
     */
    static CallBack callBack;

    public interface CallBack {
        void complete(String beans);
    }

    public static String getTimeQuestionBank(CallBack call) {
        callBack = call;
        SQLiteDatabase db =  MyApplocation.getInstance().getDb();
        // A null database returns null without calling the callback, unlike the other failure
        // paths.
        if (db == null) {
            Log.e("Database", "Failed to open database");
            return null;
        }
        String selection = "id = ?";
        String[] selectionArgs = {AccountInfo.getUserInfoBean().getBankId()};
        // Specify the columns to retrieve
        String[] projection = {"create_date"};
        try (Cursor cursor = db.query(
                "t_question_bank", // Table name
                projection,         // Columns to return
                selection,          // Columns for the WHERE clause
                selectionArgs,      // Values for the WHERE clause
                null,               // Don't group the rows
                null,               // Don't filter by row groups
                null,               // Sort order
                null)) {            // Limit

            if (cursor != null && cursor.moveToFirst()) {
                int columnIndex = cursor.getColumnIndex("create_date");
                if (columnIndex != -1) {
                    if (callBack != null)
                        callBack.complete(cursor.getString(columnIndex));
                    return cursor.getString(columnIndex);
                }
            }
        } catch (SQLiteException e) {
            Log.e("Database", "Error querying question bank create date", e);
        }
        // Reached when no bank row matches, the column is absent, or the query throws; the
        // callback and the caller then both get an empty string.
        if (callBack != null)
            callBack.complete("");
        return "";
    }
}

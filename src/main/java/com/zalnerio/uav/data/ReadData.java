/*
 * Imports a question bank from SQL script assets into the app database and reports when it is
 * done, through a callback or an event. The second constructor picks an asset folder from the
 * drone type and the license type. setPath then starts a background thread that passes three
 * script paths to FileData, which reads each file with splitSql and runs it with execStatements,
 * one file after another. The static callBack is shared by all instances, so whichever constructor
 * ran last decides who is told. setFileData runs a ready list of statements and posts an EventBus
 * event, and setdata adds one fixed chapter row.
 */
package com.zalnerio.uav.data;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.util.Log;

import com.zalnerio.uav.AppConfig;
import com.zalnerio.uav.home.bean.Event;

import de.greenrobot.event.EventBus;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public class ReadData {
    /**
     * Shared handle for setFileData and FileData; setdata opens its own. The second constructor
     * leaves it null when it returns early.
     */
    SQLiteDatabase db;
    Context mContext;

    public ReadData(Context context) {
        mContext = context;
        db = DatabaseHelper.getInstance(mContext).getWritableDatabase();
        DatabaseHelper.getAllTables(db);
    }

    String droneType, licenseType;
    /**
     * Static, so a later constructor call replaces the listener of any import still running.
     */
    static CallBack callBack;
    public ReadData(Context context, String licenseType, String droneType, CallBack callBack2) {
        callBack = callBack2;
        // On this early return nothing is imported; the callback is told at once that loading is complete.
        if (AccountInfo.getSubject(AppConfig.problemClean).equals("1")){
            if (callBack != null) {
                callBack.complete(true);
            }
            return;
        }
        // These fields must be set before the switch below, since setPath reads licenseType from
        // the field.
        this.droneType = droneType;
        this.licenseType = licenseType;
        this.mContext = context;
        db = DatabaseHelper.getInstance(mContext).getWritableDatabase();
        DatabaseHelper.getAllTables(db);

        // Each case passes its own name on as the folder. For a droneType or licenseType outside
        // these cases no thread is started and the callback is never called.
        switch (droneType) {
            case "FIXED":
                setPath("FIXED");
                break;
            case "MULTI":
                setPath("MULTI");
                break;
            case "VTOL":
                setPath("VTOL");
                break;
            case "HELI":
                setPath("HELI");
        }
    }

    public void setFileData(List<String> list) {
            // Holds the statement being run, so that when execSQL throws, the log names the one
            // that failed.
            String sql="";
        // All statements share one transaction. On SQLiteException setTransactionSuccessful is
        // skipped, and endTransaction rolls back every earlier statement of the list.
        db.beginTransaction();
            try {
                for (int i = 0; i <list.size(); i++) {
                    if (!(list.get(i).trim().isEmpty())){
                sql=list.get(i);
                        db.execSQL(list.get(i));
                }
                }
                db.setTransactionSuccessful();
            } catch (SQLiteException e) {
                Log.e("ReadData：", " 插入失败错误语句"+sql);
            }
            finally {
                db.endTransaction();
                // Posted whether the batch committed or rolled back.
                EventBus.getDefault().post(new Event(AppConfig.student));
                Log.e("ReadData:", "数据库读取插入完成");
            }
        }

    //  将数据插入数据库
    public void setdata() {
        try {
            db = DatabaseHelper.getInstance(mContext).getWritableDatabase();
            db.beginTransaction();
            ContentValues contentValues=new ContentValues();
            contentValues.put("id",1962824554348576770L);
            contentValues.put("chapter",2957735);
            contentValues.put("title","综合问答");
            // The id needs the long literal because it does not fit an int. insert reports a
            // failed row, such as an existing id, by returning -1 rather than throwing, so the
            // transaction still commits.
            db.insert("t_chapter", null,contentValues);
            db.setTransactionSuccessful();
        }
        catch (SQLiteException e){
        }
        finally {
            db.endTransaction();
        }
    }
    // 解析sql文件，拆分成语句
    public void FileData(List<String> list,int i) {
        // Recursion stops after index 2, so only the first three paths are read, in order, on the
        // calling thread.
        if (i==3){return;}

        try {
            InputStream inputStream = mContext.getAssets().open(list.get(i));
            String[] sql = splitSql(inputStream);
            try {
                // An SQLiteException rolls back only this file and is logged; the finally block
                // still moves on to the next index.
                execStatements(db, sql);
            } catch (SQLiteException e) {
                Log.e("ReadData：", list.get(i)+" 插入章节失败", e);

            }
            finally {
                // The next file is handled before this one logs, so the completion logs come out
                // in reverse order: file 2, then 1, then 0.
                FileData(list,i+1);
                Log.e("ReadData:",list.get(i)+"数据库读取插入完成");
                // Only the frame for index 2 calls back, after the last file was tried, whether or
                // not its statements committed. The call runs on the import thread.
                if (i==2){
                    if (callBack!=null){
                        callBack.complete(true);
                    }
                }

            }

        } catch (Exception e) {
            // Other failures, such as a missing asset, are wrapped as unchecked and end the
            // thread. If that happens before index 2 finishes, the callback is not called.
            throw new RuntimeException(e);
        }
    }
    /**
     * 逐行读取SQL文本，拆分成语句. Lines are joined with a line break, and a ';' splits only outside
     * a quoted literal. FileUtil.parseFile reads the downloaded bank the same way.
     */
    public static String[] splitSql(InputStream inputStream) throws IOException {
        BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, StandardCharsets.UTF_8));
        StringBuilder sb = new StringBuilder();
        String line;
        while ((line = reader.readLine()) != null) {
            sb.append(line).append('\n');
        }
        reader.close();
        List<String> statements = new ArrayList<>();
        boolean quoted = false;
        int start = 0;
        // Each apostrophe flips the flag, so a doubled '' escape flips it twice and stays inside
        // the literal. Example: "INSERT INTO t VALUES('a;b');\n" gives "INSERT INTO t
        // VALUES('a;b')" and "\n".
        for (int i = 0; i < sb.length(); i++) {
            if (sb.charAt(i) == '\'') {
                quoted = !quoted;
            } else if (sb.charAt(i) == ';' && !quoted) {
                statements.add(sb.substring(start, i));
                start = i + 1;
            }
        }
        // The text after the last ';' is always added, often just a line break, which
        // execStatements skips as blank.
        statements.add(sb.substring(start));
        return statements.toArray(new String[0]);
    }

    /**
     * Runs the non-blank statements in one transaction. An SQLiteException rolls back all of them
     * and is passed on to the caller.
     */
    public static void execStatements(SQLiteDatabase db, String[] sql) {
        db.beginTransaction();
        try {
            for (String statement : sql) {
                if (!statement.trim().isEmpty()) {
                    db.execSQL(statement);
                }
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    public void setPath(String type){
        switch (licenseType) {
            case "VLOS":
            // Paths follow type/licenseType/table.sql and are read as chapter, then question, then
            // question_bank. Each call starts its own thread on the same db.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    List<String> list = new ArrayList<>();
                    list.add(type + "/VLOS/t_chapter.sql");
                    list.add(type + "/VLOS/t_question.sql");
                    list.add(type + "/VLOS/t_question_bank.sql");
                    FileData(list, 0);
                }
            }).start();
               break;
            case "BEYOND_VLOS":
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        List<String> list_vlos = new ArrayList<>();
                        list_vlos.add(type + "/BEYOND_VLOS/t_chapter.sql");
                        list_vlos.add(type + "/BEYOND_VLOS/t_question.sql");
                        list_vlos.add(type + "/BEYOND_VLOS/t_question_bank.sql");
                        FileData(list_vlos, 0);
                    }
                }).start();
                break;
            case "INSTRUCTOR":
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        List<String> list_instructor = new ArrayList<>();
                        list_instructor.add(type + "/INSTRUCTOR/t_chapter.sql");
                        list_instructor.add(type + "/INSTRUCTOR/t_question.sql");
                        list_instructor.add(type + "/INSTRUCTOR/t_question_bank.sql");
                        FileData(list_instructor, 0);
                      }
                    }).start();
                    break;
        }
    }

    /**
     * Receives true once loading is over: at once on the early return, otherwise after the third
     * script was tried.
     */
    public interface CallBack{
        void complete(boolean s);
    }


}

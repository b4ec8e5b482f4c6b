/*
 * Creates the seven question-bank tables in question_bank.db as CREATE TABLE IF NOT EXISTS
 * statements, run through SQLiteOpenHelper when the file is first opened. getInstance keeps one
 * helper tied to the application context. If a different application context is passed, it closes
 * the old helper and replaces it. Every statement can run again safely, so onUpgrade and
 * getAllTables reuse them without touching existing rows. Ids and most counters are stored as
 * TEXT.
 */
package com.zalnerio.uav.data;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

/**
 * The local question bank: banks, chapters and questions (filled from the bank SQL files), and
 * the user's answers, daily draws and study progress.
 */
public class DatabaseHelper extends SQLiteOpenHelper {

    private static final String DB_NAME = "question_bank.db";
    /**
     * Raising DB_VERSION triggers onUpgrade, which only adds missing tables; existing tables keep
     * their current columns.
     */
    private static final int DB_VERSION = 1;

    /**
     * Every id is a TEXT primary key, so inserting an id that already exists fails unless the
     * caller picks a conflict strategy.
     */
    private static final String[] TABLES = {
            "CREATE TABLE IF NOT EXISTS t_question_bank (id TEXT PRIMARY KEY, bank_name TEXT, bank_type_id TEXT, type TEXT, "
                    + "depart_id TEXT, enable_flag TEXT, total_questions INTEGER, remark TEXT, version TEXT, create_date TEXT, "
                    + "del_flag TEXT, visibility_type TEXT)",
            "CREATE TABLE IF NOT EXISTS t_chapter (id TEXT PRIMARY KEY, chapter TEXT, title TEXT, bank_id TEXT, del_flag TEXT DEFAULT '0', "
                    + "enable_flag TEXT DEFAULT 'Y', sort INTEGER, icon_url TEXT, remark TEXT, create_date TEXT)",
            "CREATE TABLE IF NOT EXISTS t_question (id TEXT PRIMARY KEY, question_code TEXT, question TEXT, chapter TEXT, "
                    + "option_a TEXT, option_b TEXT, option_c TEXT, answer TEXT, answer_analysis TEXT, difficulty TEXT, "
                    + "question_type TEXT, question_image TEXT, skill_type TEXT, skill_content TEXT, simple_flag TEXT, err_flag TEXT, "
                    + "enable_flag TEXT, del_flag TEXT, bank_id TEXT, create_date TEXT)",
            "CREATE TABLE IF NOT EXISTS t_answer_record (id TEXT PRIMARY KEY, user_id TEXT, draw_id TEXT, question_code TEXT, "
                    + "user_answer TEXT, correct_answer TEXT, result TEXT, answer_time TEXT, question_type TEXT, skills TEXT, "
                    + "chapter TEXT, bank_id TEXT, create_date TEXT)",
            "CREATE TABLE IF NOT EXISTS t_question_draw (id TEXT PRIMARY KEY, user_id TEXT, plan_id TEXT, bank_id TEXT, type TEXT, "
                    + "question_type TEXT, target_count TEXT, draw_date TEXT, status TEXT, finish_time TEXT, create_date TEXT)",
            "CREATE TABLE IF NOT EXISTS t_question_draw_detail (id TEXT PRIMARY KEY, draw_id TEXT, user_id TEXT, bank_id TEXT, "
                    + "question_code TEXT, result TEXT, answer TEXT, type TEXT, question_type TEXT, is_answered TEXT, create_date TEXT)",
            "CREATE TABLE IF NOT EXISTS t_study_info (id TEXT PRIMARY KEY, question_type TEXT, chapter TEXT, user_id TEXT, skills TEXT, "
                    + "myPosition INTEGER, right INTEGER, wrong INTEGER, bank_id TEXT, draw_id TEXT, type TEXT)"
    };

    private static DatabaseHelper instance;
    /**
     * Kept so that later getInstance calls can compare their application context against it.
     */
    private final Context app;

    private DatabaseHelper(Context app) {
        super(app, DB_NAME, null, DB_VERSION);
        this.app = app;
    }

    /** One helper per application. */
    public static synchronized DatabaseHelper getInstance(Context context) {
        // Normalizing to the application context keeps an activity out of the static instance and
        // makes the identity check compare like with like.
        Context app = context.getApplicationContext();
        if (instance == null || instance.app != app) {
            if (instance != null) {
                // Closing the old helper also closes any database handle taken from it;
                // MyApplocation.getDb reopens in that case.
                instance.close();
            }
            instance = new DatabaseHelper(app);
        }
        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // SQLiteOpenHelper runs onCreate inside a transaction, so a failing statement leaves no
        // partial schema.
        for (String sql : TABLES) {
            db.execSQL(sql);
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        onCreate(db);
    }

    /**
     * Makes sure every table exists and returns the names of the tables in the database.
     */
    public static List<String> getAllTables(SQLiteDatabase db) {
        // Running the statements again creates any table missing from the given database and
        // leaves existing ones as they are.
        for (String sql : TABLES) {
            db.execSQL(sql);
        }
        List<String> names = new ArrayList<>();
        // The result lists every table in the file, including android_metadata, which Android
        // adds, not only those in TABLES.
        try (Cursor cursor = db.rawQuery("SELECT name FROM sqlite_master WHERE type = ?", new String[]{"table"})) {
            while (cursor.moveToNext()) {
                names.add(cursor.getString(0));
            }
        }
        Log.d("DatabaseHelper", "tables " + names);
        return names;
    }
}

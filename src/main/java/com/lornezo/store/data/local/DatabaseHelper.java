/*
 * Defines the SQLCipher-backed database that UserProfileDao wraps, holding one user_profile table.
 * onCreate builds the table with user_store_name already present, while onUpgrade adds that column
 * to databases older than version 2. Each method runs its statements inside a transaction, so a
 * failing statement rolls back instead of leaving a half-built schema.
 */
package com.lornezo.store.data.local;

import android.content.Context;

import com.lornezo.store.injection.ApplicationContext;

import javax.inject.Inject;
import javax.inject.Singleton;

import net.sqlcipher.database.SQLiteDatabase;
import net.sqlcipher.database.SQLiteOpenHelper;

@Singleton
public class DatabaseHelper extends SQLiteOpenHelper {

    public static final String DATABASE_NAME = "btg.db";
    /**
     * Raising this makes the helper call onUpgrade with the stored old version; a new column then
     * needs both an upgrade step there and the same column in onCreate's table definition.
     */
    public static final int DATABASE_VERSION = 2;
    private static String ALTER_USER_PROFILE_SQL = "alter table user_profile ADD user_store_name varchar(50)";


    @Inject
    public DatabaseHelper(@ApplicationContext Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);

        // Loads SQLCipher's native libraries; this must happen before any database is opened, and
        // the super constructor only records the name and version without opening anything.
        SQLiteDatabase.loadLibs(context);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.beginTransaction();
        try {
            // user_mobile and user_store_name are NOT NULL, so an insert that leaves either out
            // fails.
            db.execSQL("CREATE TABLE user_profile (user_id INTEGER PRIMARY KEY, user_mobile varchar(50) NOT NULL, user_store_name varchar(50) NOT NULL, user_name varchar(50), user_password varchar(50), user_token varchar(50), user_role TEXT  ); ");

            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    /**
     * Adds the user_store_name column when moving up from version 1; other tables stay as they
     * are.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.beginTransaction();
        try {
            // The version check matters because running this ALTER on a table that already has
            // user_store_name fails with a duplicate-column error.
            if (oldVersion < 2) {
                db.execSQL(ALTER_USER_PROFILE_SQL);
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }
}

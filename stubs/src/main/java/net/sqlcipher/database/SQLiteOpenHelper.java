// Stand-in for SQLCipher's SQLiteOpenHelper: an android.database.sqlite.SQLiteOpenHelper (so SqlBrite can wrap it)
// whose create and upgrade callbacks reach the subclass with the database in SQLCipher's type. No password, no encryption.
package net.sqlcipher.database;

import android.content.Context;

public abstract class SQLiteOpenHelper extends android.database.sqlite.SQLiteOpenHelper {

    /**
     * SQLCipher's helper does not extend Android's. Here getWritableDatabase and
     * getReadableDatabase are inherited from Android's helper, so they take no password and return
     * Android's database type.
     */
    public SQLiteOpenHelper(Context context, String name, android.database.sqlite.SQLiteDatabase.CursorFactory factory, int version) {
        super(context, name, factory, version);
    }

    public abstract void onCreate(SQLiteDatabase db);

    public abstract void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion);

    @Override
    public final void onCreate(android.database.sqlite.SQLiteDatabase db) {
        onCreate(new SQLiteDatabase(db));
    }

    @Override
    public final void onUpgrade(android.database.sqlite.SQLiteDatabase db, int oldVersion, int newVersion) {
        onUpgrade(new SQLiteDatabase(db), oldVersion, newVersion);
    }
}

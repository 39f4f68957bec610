/*
 * Keeps the signed-in user's profile as a single row in user_profile, accessed through a SqlBrite
 * BriteDatabase wrapping DatabaseHelper. saveUserProfile replaces whatever row exists and
 * updateUserRoles edits that row's roles, while getUserToken, getUserInfo and logout return cold
 * Observables that touch the database only when subscribed. The two readers accept exactly one
 * row: none reports DBErrorException 401 and more than one reports 402, both delivered through
 * onError.
 */
package com.lornezo.store.data.local;

import android.util.Log;

import com.lornezo.store.data.entity.RoleType;
import com.lornezo.store.data.entity.user.UserInfo;
import com.lornezo.store.data.local.db.DBErrorException;
import com.lornezo.store.data.local.db.UserProfileTable;
import com.lornezo.store.util.RxBus;
import com.app.data.gson.factory.EntityTypeAdapterFactory;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.squareup.sqlbrite.BriteDatabase;
import com.squareup.sqlbrite.SqlBrite;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import android.database.Cursor;

import rx.Observable;
import rx.Subscriber;

@Singleton
public class UserProfileDao {
    private final BriteDatabase database;
    private final Gson gson;
    private final RxBus rxBus;

    /**
     * SQL statement logging is off; when enabled it uses the "BTG" tag and "DatabaseHelper==>". Dates
     * are written with a literal trailing 'Z', unlike the format in AppPreferences, so date
     * strings from one Gson should not be parsed with the other.
     */
    @Inject
    public UserProfileDao(DatabaseHelper dbOpenHelper, RxBus rxBus) {
        SqlBrite sqlBrite = new SqlBrite.Builder()
                .logger(new SqlBrite.Logger() {
                    @Override
                    public void log(String message) {
                        Log.d("BTG", "DatabaseHelper==>" + message);
                    }
                })
                .build();
        // The io scheduler is used by SqlBrite for createQuery notifications; the direct query,
        // insert, update and delete calls in this class run on whichever thread calls them or
        // subscribes.
        this.database = sqlBrite.wrapDatabaseHelper(dbOpenHelper, rx.schedulers.Schedulers.io());
        database.setLoggingEnabled(false);
        this.rxBus = rxBus;
        this.gson
                = new GsonBuilder()
                .registerTypeAdapterFactory(new EntityTypeAdapterFactory())
                .setDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
                .create();
    }

    public void saveUserProfile(String userName, String userMobile, String userStoreName, String userPassword, String userToken) {
        // Delete and insert share one transaction, so the table never holds more than the new row;
        // if the insert throws, markSuccessful is skipped and end() rolls back, restoring the
        // previous row.
        final BriteDatabase.Transaction transaction = database.newTransaction();
        try {
            // A null where clause deletes every row.
            database.delete("user_profile", null);
            database.insert("user_profile", UserProfileTable.buildUserValues(userName, userMobile, userStoreName, userPassword, userToken));
            transaction.markSuccessful();
        } finally {
            transaction.end();
        }
    }

    public Observable<String> getUserToken() {
        return Observable.create(new Observable.OnSubscribe<String>() {
            @Override
            public void call(Subscriber<? super String> subscriber) {
                // An already unsubscribed subscriber gets nothing, and no transaction is opened.
                if (subscriber.isUnsubscribed()) {
                    return;
                }
                final BriteDatabase.Transaction transaction = database.newTransaction();
                try {
                    Cursor userCursor = database.query("SELECT user_token FROM user_profile");
                    // The cursor is placed on the first row before the count check so that, when
                    // exactly one row exists, getString reads that row.
                    userCursor.moveToFirst();
                    if (userCursor.getCount() == 1) {
                        subscriber.onNext(userCursor.getString(userCursor.getColumnIndexOrThrow("user_token")));
                    } else if (userCursor.getCount() > 1) {
                        userCursor.close();
                        // The cursor is closed before throwing because the throw skips the close
                        // below; the catch hands the exception to onError, and without
                        // markSuccessful the read-only transaction just rolls back.
                        throw new DBErrorException(402, "用户信息错误，请退出重新登录");
                    } else {
                        userCursor.close();
                        throw new DBErrorException(401, "无用户登录");
                    }
                    userCursor.close();
                    transaction.markSuccessful();
                    subscriber.onCompleted();
                } catch (Throwable e) {
                    subscriber.onError(e);
                } finally {
                    transaction.end();
                }
            }
        });
    }

    public void updateUserRoles(List<RoleType> roles) {
        final BriteDatabase.Transaction transaction = database.newTransaction();
        try {

            Cursor userCursor = database.query("SELECT user_id FROM user_profile");
            // On a fresh cursor moveToNext lands on the first row, the same as moveToFirst; column
            // 0 is user_id because the query selects only that column.
            userCursor.moveToNext();
            if (userCursor.getCount() > 0) {
                int userId = userCursor.getInt(0);
                // Roles are serialized with this class's gson; with no row nothing is updated, yet
                // the transaction still commits and no error is raised.
                database.update("user_profile", UserProfileTable.buildRoleValues(gson, roles),
                        "user_id = ?", String.valueOf(userId));
            }
            userCursor.close();
            transaction.markSuccessful();
        } finally {
            transaction.end();
        }
    }

    public Observable<UserInfo> getUserInfo() {
        return Observable.create(new Observable.OnSubscribe<UserInfo>() {
            @Override
            public void call(Subscriber<? super UserInfo> subscriber) {
                if (subscriber.isUnsubscribed()) {
                    return;
                }
                final BriteDatabase.Transaction transaction = database.newTransaction();
                try {
                    Cursor userCursor = database.query("SELECT * FROM user_profile");
                    userCursor.moveToFirst();
                    if (userCursor.getCount() == 1) {
                        // parseUserInfo reads the current row with the same gson that
                        // updateUserRoles used to write the roles, so both sides share one JSON
                        // format.
                        subscriber.onNext(UserProfileTable.parseUserInfo(gson, userCursor));
                    } else if (userCursor.getCount() > 1) {
                        userCursor.close();
                        throw new DBErrorException(402, "用户信息错误，请退出重新登录");
                    } else {
                        userCursor.close();
                        throw new DBErrorException(401, "无用户登录");
                    }
                    userCursor.close();
                    transaction.markSuccessful();
                    subscriber.onCompleted();
                } catch (Throwable e) {
                    subscriber.onError(e);
                } finally {
                    transaction.end();
                }
            }
        });
    }

    public Observable<String> logout() {
        return Observable.create(new Observable.OnSubscribe<String>() {
            @Override
            public void call(Subscriber<? super String> subscriber) {
                if (subscriber.isUnsubscribed()) {
                    return;
                }
                final BriteDatabase.Transaction transaction = database.newTransaction();
                try {
                    // Deletes every row, so later getUserToken or getUserInfo subscriptions report
                    // 401; values in AppPreferences are left untouched.
                    database.delete("user_profile", null);
                    subscriber.onNext("注销成功");
                    transaction.markSuccessful();
                    subscriber.onCompleted();
                } finally {
                    transaction.end();
                }
            }
        });
    }
}

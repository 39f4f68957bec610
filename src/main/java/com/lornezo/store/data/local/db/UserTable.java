/*
 * Maps one user profile row between SQLite and the UserInfo model. CREATE defines the table,
 * toContentValues and toContentRoleValues build column values for writes, and parseCursor reads
 * the current cursor row back. Roles sit in one text column as Gson JSON and are written apart
 * from the profile fields.
 */
package com.lornezo.store.data.local.db;

import android.content.ContentValues;
import android.database.Cursor;

import com.lornezo.store.data.entity.RoleType;
import com.lornezo.store.data.entity.user.UserInfo;
import com.lornezo.store.util.EncryptUtil;
import com.lornezo.store.util.Validators;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * Defines the schema for the database that backs the {@link UserInfo} model.
 */
public class UserTable {

    public static final String TABLE_NAME = "user_profile";

    public static final String COLUMN_USER_ID = "user_id";
    public static final String COLUMN_USER_MOBILE = "user_mobile";
    public static final String COLUMN_USER_STORE_NAME = "user_store_name";
    public static final String COLUMN_USER_NAME = "user_name";
    public static final String COLUMN_USER_PASSWORD = "user_password";
    public static final String COLUMN_USER_TOKEN = "user_token";
    public static final String COLUMN_USER_ROLE = "user_role";


    /**
     * user_id is the integer primary key, and mobile and store name are NOT NULL, so a write that
     * leaves either of them null is rejected.
     */
    public static final String CREATE =
            "CREATE TABLE " + TABLE_NAME + " ("
                    + COLUMN_USER_ID + " INTEGER PRIMARY KEY, "
                    + COLUMN_USER_MOBILE + " varchar(50) NOT NULL, "
                    + COLUMN_USER_STORE_NAME + " varchar(50) NOT NULL, "
                    + COLUMN_USER_NAME + " varchar(50), "
                    + COLUMN_USER_PASSWORD + " varchar(50), "
                    + COLUMN_USER_TOKEN + " varchar(50), "
                    + COLUMN_USER_ROLE + " TEXT  "
                    + "); ";

    public static ContentValues toContentValues(String mobile, String storeName, String name, String password, String token) {
        ContentValues values = new ContentValues();
        // The id is always 0, so every row built from these values shares that one key.
        values.put(UserTable.COLUMN_USER_ID, 0);
        values.put(UserTable.COLUMN_USER_MOBILE, mobile);
        values.put(UserTable.COLUMN_USER_STORE_NAME, storeName);
        values.put(UserTable.COLUMN_USER_NAME, name);
        // Stores EncryptUtil.encrypt of mobile followed by password: mobile "5551234" and password
        // "abc" encrypt "5551234abc", so any check must rebuild the same concatenation.
        values.put(UserTable.COLUMN_USER_PASSWORD, EncryptUtil.encrypt(mobile + password));
        values.put(UserTable.COLUMN_USER_TOKEN, token);

        return values;
    }

    /**
     * Holds only the role column, so using these values in an update leaves the profile fields
     * unchanged.
     */
    public static ContentValues toContentRoleValues(Gson mGson, List<RoleType> roleList) {


        String UserRole = mGson.toJson(roleList);
        ContentValues values = new ContentValues();
        values.put(UserTable.COLUMN_USER_ROLE, UserRole);
        return values;
    }

    public static UserInfo parseCursor(Gson mGson, Cursor cursor) {
        String Roles = cursor.getString(cursor.getColumnIndexOrThrow(UserTable.COLUMN_USER_ROLE));

        // Starts empty so a role column that Validators.isTrimEmpty reports as empty yields no
        // roles.
        List<RoleType> value = new ArrayList<>();

        // roles are stored as a JSON array
        if(!Validators.isTrimEmpty(Roles)){

            // The anonymous TypeToken subclass keeps the generic type, so Gson builds RoleType
            // elements.
            Type listType = new TypeToken<List<RoleType>>() {}.getType();
            value = mGson.fromJson(Roles, listType);

        }


        // The cursor must already sit on a row, and the id and token columns are not read back.
        return UserInfo.builder()
                .mobile(cursor.getString(cursor.getColumnIndexOrThrow(UserTable.COLUMN_USER_MOBILE)))
                .storeName(cursor.getString(cursor.getColumnIndexOrThrow(UserTable.COLUMN_USER_STORE_NAME)))
                .name(cursor.getString(cursor.getColumnIndexOrThrow(UserTable.COLUMN_USER_NAME)))
                .password(cursor.getString(cursor.getColumnIndexOrThrow(UserTable.COLUMN_USER_PASSWORD)))
                .roles(value)
                .build();
    }

}

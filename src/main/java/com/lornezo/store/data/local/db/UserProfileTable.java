/*
 * Defines the SQLite schema for a user profile table and converts between its rows and UserInfo
 * objects. buildUserValues makes the main row, and buildRoleValues makes a separate role-only set
 * of values, with roles encoded as JSON by Gson. parseUserInfo reads the cursor's current row
 * back, decoding roles with the same Gson list format.
 */
package com.lornezo.store.data.local.db;

import android.content.ContentValues;
import android.database.Cursor;

import com.lornezo.store.data.entity.RoleType;
import com.lornezo.store.data.entity.user.UserInfo;
import com.lornezo.store.util.EncryptUtil;
import com.lornezo.store.util.StringUtils2;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

public class UserProfileTable {

    public static final String TABLE_NAME = "user_profile";

    public static final String COLUMN_USER_ID = "user_id";
    public static final String COLUMN_USER_NAME = "user_name";
    public static final String COLUMN_USER_MOBILE = "user_mobile";
    public static final String COLUMN_USER_STORE_NAME = "user_store_name";
    public static final String COLUMN_USER_PASSWORD = "user_password";
    public static final String COLUMN_USER_TOKEN = "user_token";
    public static final String COLUMN_USER_ROLE = "user_role";

    /**
     * Inserting a row whose mobile or store name is null fails on the NOT NULL constraints, and
     * the role column holds JSON text.
     */
    public static final String CREATE_TABLE_SQL = "CREATE TABLE " + TABLE_NAME + " (" +
            COLUMN_USER_ID + " INTEGER PRIMARY KEY, " +
            COLUMN_USER_MOBILE + " varchar(50) NOT NULL, " +
            COLUMN_USER_STORE_NAME + " varchar(50) NOT NULL, " +
            COLUMN_USER_NAME + " varchar(50), " +
            COLUMN_USER_PASSWORD + " varchar(50), " +
            COLUMN_USER_TOKEN + " varchar(50), " +
            COLUMN_USER_ROLE + " TEXT " +
            " ); ";

    public static ContentValues buildUserValues(String mobile, String storeName, String name, String password,String token){
        ContentValues contentValues = new ContentValues();
        // The id is fixed at 0, so every profile built here targets the same primary key.
        contentValues.put(COLUMN_USER_ID, 0);
        contentValues.put(COLUMN_USER_MOBILE,mobile);
        contentValues.put(COLUMN_USER_STORE_NAME,storeName);
        contentValues.put(COLUMN_USER_NAME,name);
        // The value stored is EncryptUtil applied to mobile plus password, so mobile "555" and
        // password "abc" store encrypt("555abc").
        contentValues.put(COLUMN_USER_PASSWORD,EncryptUtil.encrypt(mobile + password));
        contentValues.put(COLUMN_USER_TOKEN,token);
        return  contentValues;
    }

    /**
     * Holds only the role column, for updating an existing row, so other columns are left
     * untouched.
     */
    public static ContentValues buildRoleValues(Gson gson, List<RoleType> roles) {
        String roleString = gson.toJson(roles);
        ContentValues contentValues = new ContentValues();
        contentValues.put(COLUMN_USER_ROLE, roleString);
        return contentValues;
    }

    /**
     * The cursor must already sit on a row, and getColumnIndexOrThrow throws if a column is
     * missing from its projection.
     */
    public static UserInfo parseUserInfo(Gson gson, Cursor cursor) {
        List<RoleType> roles = new ArrayList<>();
        String roleString = cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_USER_ROLE));
        if (!StringUtils2.isEmpty(roleString)) {
            // The anonymous TypeToken keeps the generic element type, so Gson builds a list of
            // RoleType values.
            java.lang.reflect.Type type = new TypeToken<List<RoleType>>() {
            }.getType();
            roles = gson.fromJson(roleString, type);
        }
        // The id and token are not read back, and the password is the stored encrypted value.
        return UserInfo.builder()
                .mobile(cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_USER_MOBILE)))
                .storeName(cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_USER_STORE_NAME)))
                .name(cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_USER_NAME)))
                .password(cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_USER_PASSWORD)))
                .roles(roles)
                .build();
    }

}

/*
 * Stores user fields, a push id and a JSON-serialized ClientInfo in one private SharedPreferences
 * file. The getters and setters share the single mPref handle and the Gson instance made in the
 * constructor. Writes use apply(), so they are queued for disk rather than waited on. clear()
 * wipes the whole file.
 */
package com.lornezo.store.data.local;

import android.content.Context;
import android.content.SharedPreferences;
import android.support.annotation.Nullable;

import com.lornezo.store.data.entity.ClientInfo;
import com.lornezo.store.injection.ApplicationContext;
import com.lornezo.store.util.Validators;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.IOException;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class PreferencesHelper {

    public static final String PREF_FILE_NAME = "android_btg_pref_file";

    private static final String PREF_KEY_PUSH_ID = "PREF_KEY_PUSH_ID";

    //临时存储用户信息
    private static final String PREF_KEY_USER_MOBILE = "PREF_KEY_USER_MOBILE";

    private static final String PREF_KEY_USER_NAME = "PREF_KEY_USER_NAME";

    private static final String PREF_KEY_STORE_NAME = "PREF_KEY_STORE_NAME";

    private static final String PREF_KEY_CLIENT_INFO = "PREF_KEY_CLIENT_INFO";

    private final SharedPreferences mPref;

    private Gson mGson;

    @Inject
    public PreferencesHelper(@ApplicationContext Context context) {
        mPref = context.getSharedPreferences(PREF_FILE_NAME, Context.MODE_PRIVATE);
        // Dates that putClientInfo writes through mGson.toJson follow this pattern. Changing it
        // can leave already stored ClientInfo JSON in a form the reader no longer expects.
        mGson = new GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS").create();
    }

    @Nullable
    public ClientInfo getClientInfo() {
        String clientJson = mPref.getString(PREF_KEY_CLIENT_INFO, null);
        ClientInfo info = null;
        // A key that was never written gives null without any parsing.
        if (clientJson != null) {
            try {
                // Reading goes through ClientInfo's own type adapter built on mGson, while writing
                // uses mGson.toJson directly.
                info = ClientInfo.typeAdapter(mGson).fromJson(clientJson);
            } catch (IOException e) {
                // unreadable stored data yields null
            }
        }
        return info;
    }

    public void putClientInfo(ClientInfo userInfo) {
        // A null argument leaves any previously stored ClientInfo in place rather than removing
        // it.
        if (Validators.isNotNull(userInfo)) {
            mPref.edit().putString(PREF_KEY_CLIENT_INFO, mGson.toJson(userInfo)).apply();
        }
    }

    @Nullable
    public String getMobile() {
        // Returns an empty string when the key was never written.
        return mPref.getString(PREF_KEY_USER_MOBILE, "");
    }

    public void putMobile(String mobile) {
        // Input that Validators.isTrimEmpty accepts is stored as an empty string. Other values are
        // stored as given, with any surrounding spaces kept. putName and putStoreName follow the
        // same rule.
        if (Validators.isTrimEmpty(mobile)) {
            mobile = "";
        }
        mPref.edit().putString(PREF_KEY_USER_MOBILE, mobile).apply();
    }

    @Nullable
    public String getName() {
        return mPref.getString(PREF_KEY_USER_NAME, "");
    }

    public void putName(String userName) {
        if (Validators.isTrimEmpty(userName)) {
            userName = "";
        }
        mPref.edit().putString(PREF_KEY_USER_NAME, userName).apply();
    }

    @Nullable
    public String getStoreName() {
        return mPref.getString(PREF_KEY_STORE_NAME, "");
    }

    public void putStoreName(String storeName) {
        if (Validators.isTrimEmpty(storeName)) {
            storeName = "";
        }
        mPref.edit().putString(PREF_KEY_STORE_NAME, storeName).apply();
    }

    public void putPushId(String pushId) {
        // Only input that Validators.isNull accepts becomes an empty string, so a blank or
        // whitespace-only id is stored unchanged.
        if (Validators.isNull(pushId)) {
            pushId = "";
        }
        mPref.edit().putString(PREF_KEY_PUSH_ID, pushId).apply();
    }

    @Nullable
    public String getPushId() {
        return mPref.getString(PREF_KEY_PUSH_ID, "");
    }

    public void clear(){
        // Removes every key in the file, including the push id and client info, not just the user
        // fields.
        mPref.edit().clear().apply();
    }

}

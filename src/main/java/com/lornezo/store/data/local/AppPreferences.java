/*
 * Keeps app-wide session and settings values in one private SharedPreferences file, one key per
 * value, with Gson used only to turn ClientInfo into JSON and back. Every setter writes through
 * edit().apply(), which updates the in-memory map at once and writes to disk in the background, so
 * a getter called right after a setter already sees the new value. Getters never fail on a missing
 * key; each returns its own fixed default, and after clearAll every getter falls back to that
 * default. Most string setters replace values that StringUtils2 flags as empty with "" before
 * storing.
 */
package com.lornezo.store.data.local;

import android.content.Context;
import android.content.SharedPreferences;
import android.support.annotation.Nullable;

import com.lornezo.store.data.entity.ClientInfo;
import com.lornezo.store.injection.ApplicationContext;
import com.lornezo.store.util.StringUtils2;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.IOException;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
// Wraps Android shared preferences.
public class  AppPreferences {
    /**
     * These key strings are the stored identity of each value, so renaming one makes data saved
     * under the old name unreachable; all of them share one file and must stay distinct from each
     * other.
     */
    private static final String CLIENT_INFO_KEY = "PREF_KEY_CLIENT_INFO";
    private static final String USER_MOBILE_KEY = "PREF_KEY_USER_MOBILE";
    private static final String USER_NAME_KEY = "PREF_KEY_USER_NAME";
    private static final String STORE_NAME_KEY = "PREF_KEY_STORE_NAME";
    private static final String STORE_ID_KEY = "PREF_KEY_STORE_ID";
    private static final String PUSH_ID_KEY = "PREF_KEY_PUSH_ID";
    private static final String HISTORY_CODE_KEY = "PREF_KEY_HISTORY_CODE";
    private static final String COMMON_CODE_KEY = "PREF_KEY_COMMON_CODE";
    private static final String COMMON_OPEN_KEY = "PREF_KEY_COMMON_OPEN";
    private static final String FOOD_ORDER_TIME_KEY = "PREF_KEY_FOOD_ORDER_TIME";
    private static final String USER_ID_KEY = "PREF_KEY_USER_ID";
    private static final String MUST_LOGIN_KEY = "PREF_KEY_MUST_LOGIN";
    private static final String NOTIFICATION_KEY = "PREF_KEY_NOTIFICATION";
    private static final String FOOD_PRINT_KEY = "PREF_KEY_FOOD_PRINT";
    private static final String MICRO_PRINT_KEY = "PREF_KEY_MICRO_PRINT";
    private static final String AUTH_SIGN_KEY = "AUTH_SIGN";
    private static final String STORE_DIMENSION_KEY = "STORE_DIMENSION";
    private static final String PROCESS_TYPE_KEY = "PROCESS_TYPE";
    private static final String MICRO_PRINT_STRING_KEY = "PREF_KEY_MICRO_PRINT_STRING";
    private static final String WX_REFUND_PERMISSION_KEY = "WX_REFUND_PERMISSION";
    private static final String MICRO_REFUND_PERMISSION_KEY = "MICRO_REFUND_PERMISSION";
    private static final String LAST_TIME_KEY = "LAST_TIME";
    private static final String REFUND_AUTH_KEY = "REFUND_AUTH";
    private static final String ALIAS_STORE_NAME_KEY = "ALIAS_STORE_NAME";
    private static final String ZHIMA_CREDIT_KEY = "ZHIMA_CREDIT";
    private static final String USER_CODE_KEY = "USER_CODE";

    /**
     * It is public; changing it makes existing installs read from a new, empty file where every
     * getter returns its default.
     */
    public static final String PREF_FILE_NAME = "android_btg_pref_file";
    /**
     * isFirstRun returns false when this key is absent, so a fresh install and a file emptied by
     * clearAll both read as not first run.
     */
    private static final String FIRST_RUN_KEY = "IS_FIRST3";
    private final SharedPreferences preferences;
    private Gson gson;

    @Inject
    public AppPreferences(@ApplicationContext Context context) {
        preferences = context.getSharedPreferences(PREF_FILE_NAME, Context.MODE_PRIVATE);
        // Dates inside ClientInfo are written and read with this pattern, so changing it can make
        // JSON stored earlier fail to parse.
        gson = new GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS").create();
    }

    @Nullable
    public ClientInfo getClientInfo() {
        // The null default is how "nothing stored" is detected: before any setClientInfo call, or
        // after clearAll, the method skips parsing and returns null.
        String clientInfo = preferences.getString(CLIENT_INFO_KEY, null);
        ClientInfo info = null;
        if (clientInfo != null) {
            try {
                // Parsing goes through ClientInfo's own type adapter built from this gson, while
                // setClientInfo writes with gson.toJson, so both must agree on the JSON shape; an
                // IOException is swallowed and info stays null, the same result as an empty store.
                info = ClientInfo.typeAdapter(gson).fromJson(clientInfo);
            } catch (IOException e) {

            }
        }
        return info;
    }

    public void setClientInfo(ClientInfo info) {
        // When StringUtils2.isNotNull rejects the argument nothing is written, so the ClientInfo
        // stored earlier stays in place rather than being cleared.
        if (StringUtils2.isNotNull(info)) {
            preferences.edit().putString(CLIENT_INFO_KEY, gson.toJson(info)).apply();
        }
    }

    @Nullable
    public String getUserMobile() {
        return preferences.getString(USER_MOBILE_KEY, "");
    }

    public void setUserMobile(String userMobile) {
        // Values StringUtils2.isEmpty flags are stored as "", so the stored value matches the
        // getter's "" default for a missing key; the same step appears in the name, code, store
        // name, store id and user id setters.
        if (StringUtils2.isEmpty(userMobile)) {
            userMobile = "";
        }
        preferences.edit().putString(USER_MOBILE_KEY, userMobile).apply();
    }

    @Nullable
    public String getUserName() {
        return preferences.getString(USER_NAME_KEY, "");
    }

    public void setUserName(String userName) {
        if (StringUtils2.isEmpty(userName)) {
            userName = "";
        }
        preferences.edit().putString(USER_NAME_KEY, userName).apply();
    }

    @Nullable
    public boolean getCommonOpen() {
        return preferences.getBoolean(COMMON_OPEN_KEY, false);
    }

    public void setCommonOpen(boolean commonOpen) {
        preferences.edit().putBoolean(COMMON_OPEN_KEY, commonOpen).apply();
    }

    @Nullable
    public String getHistoryCode() {
        return preferences.getString(HISTORY_CODE_KEY, "");
    }

    public void setHistoryCode(String historyCode) {
        if (StringUtils2.isEmpty(historyCode)) {
            historyCode = "";
        }
        preferences.edit().putString(HISTORY_CODE_KEY, historyCode).apply();
    }

    @Nullable
    public String getCommonCode() {
        return preferences.getString(COMMON_CODE_KEY, "");
    }

    public void setCommonCode(String commonCode) {
        if (StringUtils2.isEmpty(commonCode)) {
            commonCode = "";
        }
        preferences.edit().putString(COMMON_CODE_KEY, commonCode).apply();
    }

    @Nullable
    public String getStoreName() {
        return preferences.getString(STORE_NAME_KEY, "");
    }

    public void setStoreName(String storeName) {
        if (StringUtils2.isEmpty(storeName)) {
            storeName = "";
        }
        preferences.edit().putString(STORE_NAME_KEY, storeName).apply();
    }

    public void setPushId(String pushId) {
        // The check here is StringUtils2.isBlank, not the isEmpty used by the other string
        // setters.
        if (StringUtils2.isBlank(pushId)) {
            pushId = "";
        }
        preferences.edit().putString(PUSH_ID_KEY, pushId).apply();
    }

    @Nullable
    public String getPushId() {
        return preferences.getString(PUSH_ID_KEY, "");
    }

    @Nullable
    public String getStoreId() {
        return preferences.getString(STORE_ID_KEY, "");
    }

    public void setStoreId(String storeId) {
        if (StringUtils2.isEmpty(storeId)) {
            storeId = "";
        }
        preferences.edit().putString(STORE_ID_KEY, storeId).apply();
    }

    @Nullable
    public long getFoodOrderTime() {
        // Returns 0 when nothing was stored or after clearAll.
        return preferences.getLong(FOOD_ORDER_TIME_KEY, 0);
    }

    public void setFoodOrderTime(long foodOrderTime) {
        preferences.edit().putLong(FOOD_ORDER_TIME_KEY, foodOrderTime).apply();
    }

    @Nullable
    public String getUserId() {
        return preferences.getString(USER_ID_KEY, "");
    }

    public void setUserId(String userId) {
        if (StringUtils2.isEmpty(userId)) {
            userId = "";
        }
        preferences.edit().putString(USER_ID_KEY, userId).apply();
    }

    @Nullable
    public boolean getMustLogin() {
        return preferences.getBoolean(MUST_LOGIN_KEY, false);
    }

    /**
     * Takes no argument, so it can only store true; within this class the flag returns to false
     * only through clearAll.
     */
    public void setMustLogin() {
        preferences.edit().putBoolean(MUST_LOGIN_KEY, true).apply();
    }

    @Nullable
    public boolean getNotification() {
        // Unlike most flags here this defaults to true, so it reads as on until false is stored.
        return preferences.getBoolean(NOTIFICATION_KEY, true);
    }

    public void setNotification(boolean notification) {
        preferences.edit().putBoolean(NOTIFICATION_KEY, notification).apply();
    }

    @Nullable
    public boolean getFoodPrint() {
        return preferences.getBoolean(FOOD_PRINT_KEY, false);
    }

    public void setFoodPrint(boolean foodPrint) {
        preferences.edit().putBoolean(FOOD_PRINT_KEY, foodPrint).apply();
    }

    @Nullable
    public boolean getMicroPrint() {
        // Also defaults to true when the key is absent.
        return preferences.getBoolean(MICRO_PRINT_KEY, true);
    }

    public void setMicroPrint(boolean microPrint) {
        preferences.edit().putBoolean(MICRO_PRINT_KEY, microPrint).apply();
    }

    @Nullable
    public boolean getAuthSign() {
        return preferences.getBoolean(AUTH_SIGN_KEY, false);
    }

    public void setAuthSign(boolean authSign) {
        preferences.edit().putBoolean(AUTH_SIGN_KEY, authSign).apply();
    }

    @Nullable
    public String getStoreDimension() {
        // The default is the string "0", not "", so callers comparing against "" will not match an
        // unset value.
        return preferences.getString(STORE_DIMENSION_KEY, "0");
    }

    public void setStoreDimension(String storeDimension) {
        // Stored as given with no empty check; passing null to putString removes the key, after
        // which the getter returns "0" again.
        preferences.edit().putString(STORE_DIMENSION_KEY, storeDimension).apply();
    }

    @Nullable
    public String getProcessType() {
        return preferences.getString(PROCESS_TYPE_KEY, "0");
    }

    public void setProcessType(String processType) {
        preferences.edit().putString(PROCESS_TYPE_KEY, processType).apply();
    }

    public void clearAll() {
        // Removes every key in the file, including the client info, the first-run flag and the
        // login flag, not just the user fields.
        preferences.edit().clear().apply();
    }

    public void setMicroPrintString(int microPrintString) {
        preferences.edit().putInt(MICRO_PRINT_STRING_KEY, microPrintString).apply();
    }

    public int getMicroPrintString() {
        // Stored and read as an int despite the name, defaulting to 2 when unset.
        return preferences.getInt(MICRO_PRINT_STRING_KEY, 2);
    }

    @Nullable
    public String getWxRefundPermission() {
        // An unset value reads as "R"; the micro refund getter below uses the same default.
        return preferences.getString(WX_REFUND_PERMISSION_KEY,"R");
    }

    public void setWxRefundPermission(String wxRefundPermission) {
        preferences.edit().putString(WX_REFUND_PERMISSION_KEY, wxRefundPermission).apply();
    }

    @Nullable
    public String getMicroRefundPermission() {
        return preferences.getString(MICRO_REFUND_PERMISSION_KEY,"R");
    }

    public void setMicroRefundPermission(String microRefundPermission) {
        preferences.edit().putString(MICRO_REFUND_PERMISSION_KEY, microRefundPermission).apply();
    }

    @Nullable
    public Long getLastTime() {
        // The primitive from getLong is boxed into the Long return value; an unset key yields 24.
        return preferences.getLong(LAST_TIME_KEY,24l);
    }

    public void setLastTime(Long lastTime) {
        // putLong takes a primitive, so the Long is unboxed here and a null argument throws
        // NullPointerException.
        preferences.edit().putLong(LAST_TIME_KEY, lastTime).apply();
    }

    @Nullable
    public boolean getRefundAuth() {
        return preferences.getBoolean(REFUND_AUTH_KEY, false);
    }

    public void setRefundAuth(boolean refundAuth) {
        preferences.edit().putBoolean(REFUND_AUTH_KEY, refundAuth).apply();
    }

    @Nullable
    public String getAliasStoreName() {
        return preferences.getString(ALIAS_STORE_NAME_KEY, "");
    }

    public void setAliasStoreName(String  aliasStoreName) {
        // Stored with no empty check; null removes the key, so getAliasStoreName then returns "".
        preferences.edit().putString(ALIAS_STORE_NAME_KEY, aliasStoreName).apply();
    }

    @Nullable
    public String getZhimaCredit() {
        return preferences.getString(ZHIMA_CREDIT_KEY, "");
    }

    public void setZhimaCredit(String  zhimaCredit) {
        // Same as the alias setter: null removes the key and the getter falls back to "".
        preferences.edit().putString(ZHIMA_CREDIT_KEY, zhimaCredit).apply();
    }

    public String getUserCode() {
        return preferences.getString(USER_CODE_KEY, "");
    }

    public void setFirstRun(boolean firstRun) {
        if (StringUtils2.isNotNull(firstRun)) {
            preferences.edit().putBoolean(FIRST_RUN_KEY, firstRun).apply();
        }

    }

    public boolean isFirstRun() {
        // Reads the key written by setFirstRun.
        return preferences.getBoolean(FIRST_RUN_KEY, false);
    }

}

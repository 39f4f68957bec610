/*
 * Sets up the app process, but only after confirming the process has a name. It loads server
 * addresses and keys from string resources, builds one reusable custom toast, caches the
 * connectivity service, reads the emoji list from assets, and starts the push and analytics
 * libraries. Other components reach this object through get(context). They use it for the lazily
 * built dependency component, toasts, network checks, memory figures and a static list of tracked
 * activities. showToast and isNetworkReachable rely on fields set in onCreate, so they only work
 * after it has run.
 */
package com.lornezo.store;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import cn.jpush.android.api.BasicPushNotificationBuilder;
import cn.jpush.android.api.JPushInterface;

import com.lornezo.store.injection.module.AppModule;
import com.lornezo.store.injection.component.ApplicationComponent;
import com.lornezo.store.injection.component.ApplicationComponentImpl;
import com.lornezo.store.util.CrashHandler;
import com.lornezo.store.util.StringUtils2;
import com.orhanobut.logger.AndroidLogAdapter;
import com.orhanobut.logger.Logger;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BTGApplication extends Application {
    public static String TAG = "BTG_" + BTGApplication.class.getSimpleName();
    public static final int Code_PERMISSION = 104;
    public List<String> emojiList = new ArrayList<>();
    public String mTokenError;
    private TextView toastContent;
    private View toastView;
    private Toast toast;
    private ConnectivityManager connectivityManager;
    private String schemePath;
    private String mainAddress;
    private String helpAddress;
    private String imageAddress;
    private String micAddress;
    private String signKey;

    @Override
    public void onCreate() {
        // Only initialise in a process that can be identified by name
        String processName = processNameForPid(android.os.Process.myPid());
        // When no name is found the method returns before super.onCreate(), so nothing below runs
        // and every field set here stays null.
        if (processName == null || "".equals(processName)) {
            return;
        }
        super.onCreate();
        Logger.addLogAdapter(new AndroidLogAdapter());
        // An uncaught error restarts the app at the welcome screen
        CrashHandler.getInstance().init(this);

        schemePath = getString(R.string.http_scheme_path);
        mainAddress = getString(R.string.main_address);
        helpAddress = getString(R.string.help_address);
        imageAddress = getString(R.string.image_address);
        micAddress = getString(R.string.mic_address);

        mTokenError = getString(R.string.error_token);
        signKey = getString(R.string.sign_key);


        // Inflated with no parent and attached to a single Toast that showToast reuses, so each
        // new message replaces the text of the same toast.
        toastView = LayoutInflater.from(getApplicationContext()).inflate(R.layout.toast, null);
        toast = new Toast(getApplicationContext());
        toast.setView(toastView);
        toastContent = (TextView) toastView.findViewById(R.id.toast_content);
        toastContent.setTextSize(20);

        connectivityManager = (ConnectivityManager) getSystemService(getApplicationContext().CONNECTIVITY_SERVICE);

        loadEmojis();

        /** 极光推送 */
        JPushInterface.setDebugMode(true);
        JPushInterface.init(this);
        BasicPushNotificationBuilder builder = new BasicPushNotificationBuilder(BTGApplication.this);
        builder.statusBarDrawable = R.mipmap.ic_launcher;   // 设置通知栏资源
        JPushInterface.setDefaultPushNotificationBuilder(builder);

        /** 友盟统计 */
        com.umeng.analytics.MobclickAgent.setScenarioType(this, MobclickAgent.EScenarioType.E_UM_NORMAL);

        // The analytics app key and channel come from manifest metadata, which the package manager
        // only fills in because GET_META_DATA is passed.
        ApplicationInfo appInfo = null;
        try {
            appInfo = this.getPackageManager()
                    .getApplicationInfo(this.getPackageName(),
                            PackageManager.GET_META_DATA);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        UMConfigure.init(this, appInfo.metaData.getString("UMENG_APPKEY"),
                appInfo.metaData.getString("UMENG_CHANNEL"),
                UMConfigure.DEVICE_TYPE_PHONE, null);
        UMConfigure.setLogEnabled(true);
    }

    /**
     * Scans the running processes and returns the name of the first one whose pid matches, or null
     * when none matches, which makes onCreate skip all setup.
     */
    private String processNameForPid(int pid) {
        ActivityManager am = (ActivityManager) this.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processInfos = am.getRunningAppProcesses();

        String result = null;
        for (ActivityManager.RunningAppProcessInfo info : processInfos) {
            try {
                if (info.pid != pid) {
                    continue;
                }
                result = info.processName;
            } catch (Exception e) {
                continue;
            }
            return result;
        }
        return result;
    }

    /**
     * Works from any Context because it casts the application context, which is this class when it
     * is the app's Application.
     */
    public static BTGApplication get(Context context) {
        return (BTGApplication) context.getApplicationContext();
    }

    /**
     * Built on first use by getComponent and kept until setComponent replaces it, so later callers
     * share one instance.
     */
    ApplicationComponent component;

    public ApplicationComponent getComponent() {
        if (component == null) {
            component = ApplicationComponentImpl.builder()
                    .setModule(new AppModule(this))
                    .build();
        }
        return component;
    }

    public void setComponent(ApplicationComponent mApplicationComponent) {
        this.component = mApplicationComponent;
    }

    /**
     * Null or empty messages are ignored; otherwise the shared toast shows the new text in place
     * of whatever it showed before.
     */
    public void showToast(String message) {
        if(!StringUtils2.isEmpty(message)) {
            toastContent.setText(message);
            toast.show();
        }
    }

    /**
     * Joins the scheme resource, the main address and a trailing slash with no separator between
     * scheme and address, so the scheme string must carry its own delimiter.
     */
    public String getMainAddress() {
        return schemePath+mainAddress + "/";
    }
    /**
     * Unlike getMainAddress, no scheme is prepended; only a trailing slash is added.
     */
    public String getMicAddress() {
        return micAddress + "/";
    }
    public String getSignKey() {
        return signKey;
    }

    /**
     * Returns the per-app heap limit in megabytes from getMemoryClass; the MemoryInfo filled above
     * does not affect the result.
     */
    public int getAppMem(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
        am.getMemoryInfo(info);

        // 获取单个APP最大分配内存
        int memory = am.getMemoryClass();
        Log.i(TAG, "App RAM - " + memory + "MB.");
        return memory;
    }

    /**
     * Converts available system memory from bytes to megabytes by integer division: 3221225472
     * bytes gives 3072, and anything under 1048576 bytes gives 0.
     */
    public long getAvailMem(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
        am.getMemoryInfo(info);

        // 获取当前可用内存
        long memory = info.availMem / 1024L / 1024L;
        Log.i(TAG, "Avail RAM - " + memory + "MB.");
        return memory;
    }

    /**
     * True only when the service exists, an active network is connected, and its type is mobile or
     * 1; any other connected type reports false.
     */
    public boolean isNetworkReachable() {
        boolean isReachable = false;
        if (null != connectivityManager) {
            NetworkInfo info = connectivityManager.getActiveNetworkInfo();
            if (null != info
                    && info.isConnected()
                    && (info.getType() == ConnectivityManager.TYPE_MOBILE
                    || 1 == info.getType()))
                isReachable = true;
        }
        return isReachable;
    }


    /**
     * Static, so the list outlives any single instance and getTopActivity can read it without one;
     * entries stay in insertion order.
     */
    private static List<Activity> activityStack = new ArrayList<Activity>();

    public void removeActivity(Activity activity) {
        activityStack.remove(activity);
    }

    public void addActivity(Activity activity) {
        activityStack.add(activity);
    }

    /**
     * Calls finish on each tracked activity but does not clear the list; entries leave only
     * through removeActivity.
     */
    public void finishAllActivity() {
        for (Activity activity : activityStack) {
            if (activity != null)
                activity.finish();
        }
    }

    /**
     * Returns the most recently added activity still in the list, or null when it is empty.
     */
    public static Activity getTopActivity() {
        return activityStack.isEmpty() ? null : activityStack
                .get(activityStack.size() - 1);
    }


    /**
     * Clears first so a repeat call does not duplicate names. Each byte of the asset is appended
     * as one char, then the text is parsed as a JSON array of objects with a name field. An IO or
     * JSON error is printed and keeps whatever names were added before it.
     */
    private void loadEmojis() {
        emojiList.clear();
        StringBuilder json = new StringBuilder();
        try {
            InputStream in = getResources().getAssets().open("emoji.txt");
            int cur;
            while ((cur = in.read()) != -1) {
                json.append((char) cur);
            }
            in.close();

            JSONArray emojis = new JSONArray(json.toString());
            for (int k = 0; k < emojis.length(); k++) {
                JSONObject obj = (JSONObject) emojis.opt(k);
                String name = obj.getString("name");
                emojiList.add(name);
            }
        } catch (IOException e) {
            e.printStackTrace();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}

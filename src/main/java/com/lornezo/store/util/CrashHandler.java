/*
 * Installs itself as the process-wide default uncaught exception handler. When a crash happens, it
 * shows a toast on a new looper thread, gathers the package version and every Build field into
 * deviceInfo, and writes them with the stack traces to a timestamped log file. It then schedules
 * WelcomeActivity to start one second later through AlarmManager, finishes the activities and
 * kills the process. init must run before any crash, because every step reads app. deviceInfo is
 * shared by collectDeviceInfo and saveCrashLog and is never cleared, so a later collection
 * overwrites earlier keys.
 */
package com.lornezo.store.util;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Looper;
import android.util.Log;
import android.widget.Toast;

import com.lornezo.store.BTGApplication;
import com.lornezo.store.ui.welcome.WelcomeActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.lang.reflect.Field;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * 应用崩溃异常处理类
 */
public class CrashHandler implements Thread.UncaughtExceptionHandler {

    public static final String TAG = "CrashHandler";

    //CrashHandler类的一个实例
    private static CrashHandler INSTANCE = new CrashHandler();

    //正在运行的应用程序
    private BTGApplication app;

    //系统默认异常处理类
    private Thread.UncaughtExceptionHandler defaultHandler;

    //存储设备信息
    private Map<String, String> deviceInfo = new HashMap<>();

    /**
     * Fields from year down to second are joined by dashes, so the result has no spaces or colons
     * and can be used in a file name.
     */
    private DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss");

    //只有一个构造函数
    private CrashHandler() {
    }

    //获取实例
    public static CrashHandler getInstance() {
        return INSTANCE;
    }

    /**
     * The previous default handler is saved before this one replaces it, so that uncaughtException
     * can hand work back to it.
     */
    public void init(BTGApplication app) {
        this.app = app;
        defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(this);
    }

    /**
     * 该方法为UncaughtExceptionHandler的一个抽象方法
     */
    @Override
    public void uncaughtException(Thread thread, Throwable throwable) {
        // handleException returns false only for a null throwable, so the system handler is used
        // only in that case and only if one was saved. Every other case, including null with no
        // saved handler, takes the restart path.
        if (!handleException(throwable) && defaultHandler != null) {
            defaultHandler.uncaughtException(thread, throwable);
        } else {
            try {
                // The one-second pause gives the toast thread time to show before the process
                // dies.
                Thread.sleep(1000);
            } catch (InterruptedException e) {
                Log.e(TAG, "error : ", e);
            }

            // 重启应用
            final Intent intent = new Intent(app, WelcomeActivity.class);
            //PendingIntent跟Intent效果差不多，所不同的是它是在某个事件发生后才触发的。此时使用了AlarmMananger，它是Android中常用的一种系统级别的提示服务
            PendingIntent restartIntent = PendingIntent.getActivity(app.getApplicationContext(), 0, intent, Intent.FLAG_ACTIVITY_NEW_TASK | PendingIntent.FLAG_IMMUTABLE);
            AlarmManager mgr = (AlarmManager) app.getSystemService(Context.ALARM_SERVICE);
            // An RTC alarm fires restartIntent one second from now, after this process is gone,
            // and opens WelcomeActivity in a fresh process.
            mgr.set(AlarmManager.RTC, System.currentTimeMillis() + 1000, restartIntent);

            app.finishAllActivity();
            // killProcess normally ends the process here, so System.exit(1) runs only if the kill
            // returns.
            android.os.Process.killProcess(android.os.Process.myPid());
            System.exit(1);
        }
    }

    /**
     * 自定义错误处理,收集错误信息 发送错误报告等操作均在此完成.
     *
     * @return true:如果处理了该异常信息;否则返回false
     */
    private boolean handleException(final Throwable throwable) {
        // Returning false tells the caller that nothing was reported.
        if (throwable == null) {
            return false;
        }
        // A Toast needs a Looper on the thread that shows it, and the crashing thread's loop may
        // no longer run. So a new thread prepares its own looper. Looper.loop() does not return,
        // and this thread lives until the process is killed.
        new Thread() {
            @Override
            public void run() {
                Looper.prepare();
                Toast.makeText(app, "", Toast.LENGTH_LONG)
                        .show();
                Looper.loop();
            }
        }.start();
        //收集设备参数信息
        collectDeviceInfo(app);
        //保存日志文件
        saveCrashLog(throwable);
        // Returns true even if the log could not be written, because the file name from
        // saveCrashLog is ignored.
        return true;
    }

    /**
     * 收集设备参数信息
     */
    public void collectDeviceInfo(Context context) {
        //获取包管理器实例
        PackageManager pm = context.getPackageManager();
        //获取软件包的活动信息。
        PackageInfo pi = null;
        try {
            // If the package cannot be found, pi stays null and the two version keys are skipped.
            pi = pm.getPackageInfo(context.getPackageName(), PackageManager.GET_ACTIVITIES);
        } catch (PackageManager.NameNotFoundException e) {
            Log.e(TAG, "an error occured when collect package info", e);
        }

        if (pi != null) {
            //获取版本名称
            String versionName = pi.versionName == null ? "null" : pi.versionName;
            //获取版本号
            String versionCode = pi.versionCode + "";
            //存入deviceInfo
            deviceInfo.put("versionName", versionName);
            deviceInfo.put("versionCode", versionCode);
        }

        //针对Android版本获取设备上正在使用的系统的版本信息
        Field[] fields = Build.class.getDeclaredFields();
        //遍历
        for (Field field : fields) {
            try {
                field.setAccessible(true);
                // Reads each declared static field of Build by reflection. A null value throws on
                // toString(), and that is caught per field, so one bad field does not stop the
                // rest.
                deviceInfo.put(field.getName(), field.get(null).toString());
                Log.d(TAG, field.getName() + " : " + field.get(null));
            } catch (Exception e) {
                Log.e(TAG, "an error occured when collect crash info", e);
            }
        }
    }

    /**
     * 保存错误信息到文件中
     *
     * @return 日志文件名，写入失败时为null
     */
    private String saveCrashLog(Throwable throwable) {
        //存储deviceInfo的东西
        StringBuffer sb = new StringBuffer();
        // Entries come out in HashMap order, one "key=value" line each, before the traces.
        for (Map.Entry<String, String> entry : deviceInfo.entrySet()) {
            String key = entry.getKey();
            String value = entry.getValue();
            sb.append(key + "=" + value + "\n");
        }

        StringWriter writer = new StringWriter();
        PrintWriter pw = new PrintWriter(writer);
        // printStackTrace already prints the cause chain as "Caused by" sections. The loop then
        // prints each cause again as its own full trace.
        throwable.printStackTrace(pw);
        Throwable cause = throwable.getCause();
        while (cause != null) {
            cause.printStackTrace(pw);
            cause = cause.getCause();
        }
        pw.close();
        String result = writer.toString();
        sb.append(result);

        String fileName = null;
        try {
            long timeStamp = System.currentTimeMillis();
            // Adding epoch milliseconds after the formatted time gives distinct names to two
            // crashes within the same second.
            fileName = dateFormat.format(new Date()) + "-" + timeStamp + ".log";
            File file = BitmapUtils.getFileInDirectory(app, "", fileName);
            //文件输出流
            FileOutputStream fos = new FileOutputStream(file);
            // getBytes() encodes with the platform default charset.
            fos.write(sb.toString().getBytes());
            fos.close();
        } catch (Exception e) {
            Log.e(TAG, "an error occured while writing file...", e);
            // null tells the caller that writing failed.
            fileName = null;
        }
        return fileName;
    }

}

/*
 * Collects device and app facts into a ClientInfo record, and downloads an upgrade package to
 * local storage. buildClientInfo merges the version map from getAppVersionInfo with Build fields
 * and telephony values. downloadApk streams an HTTP response into a file under the upgrade
 * directory. It reports the total size once, then a running byte count after every chunk. All
 * members are static and share no state beyond the two key strings.
 */
package com.lornezo.store.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.telephony.TelephonyManager;

import com.lornezo.store.data.entity.ClientInfo;
import com.lornezo.store.widget.DownloadProgressListener;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

/**
 * 应用相关信息工具类
 */
public class AppInfoUtils {

    /**
     * getAppVersionInfo writes under these keys and buildClientInfo reads under them. Both read
     * the fields at call time, so the keys match as long as neither is reassigned between the
     * calls.
     */
    public static String KEY_NAME = "name";
    public static String KEY_CODE = "code";

    /**
     * 获取当前应用的版本名称及版本代码
     * @return 应用版本信息
     */
    public static Map<String, String> getAppVersionInfo(Context context) {
        // The capacity of 2 matches the two entries written below.
        Map<String, String> versionMap = new HashMap<>(2);
        PackageManager packageManager = context.getPackageManager();
        PackageInfo packInfo;

        // A failed package lookup is swallowed and the empty map is returned, so callers get null
        // for both keys. The version code is stored as a decimal string; for example, 12 becomes
        // "12".
        try {
            packInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
            versionMap.put(KEY_NAME, packInfo.versionName);
            versionMap.put(KEY_CODE, String.valueOf(packInfo.versionCode));
        } catch (PackageManager.NameNotFoundException e) {
        }

        return versionMap;
    }

    /**
     * 获取客户端信息
     *
     * @return 客户端信息
     */
    public static ClientInfo buildClientInfo(Context context) {
        // Both version values may be null if the lookup failed. The type is always 2 here.
        Map<String, String> version = getAppVersionInfo(context);
        ClientInfo clientInfo =
                ClientInfo
                        .builder()
                        .setModel(getDeviceModel())
                        .setOsVersion(getReleaseVersion())
                        .setType(2)
                        .setPhone(getPhoneNumber(context))
                        .setDeviceId(getDeviceId(context))
                        .setAppVersion(version.get(KEY_NAME))
                        .setAppCode(version.get(KEY_CODE))
                        .build();
        return clientInfo;
    }

    /**
     * 下载应用的apk文件
     * @param context 上下文
     * @param path 下载路径
     * @param fileName 下载文件名称
     * @param listener 下载进度监听器
     * @return 下载文件对象
     * @throws Exception
     */
    public static File downloadApk(Context context, String path, String fileName, DownloadProgressListener listener) throws Exception{
        URL url = new URL(path);//设置下载链接
        HttpURLConnection urlConnection =  (HttpURLConnection)url.openConnection();//连接,获取url链接,并打开
        urlConnection.setConnectTimeout(5000);//设置链接超时时间
        // getContentLength opens the connection and returns -1 when the server sends no length, so
        // the listener can receive -1.
        listener.onTotalSize(urlConnection.getContentLength());

        InputStream is = urlConnection.getInputStream();//获取下载文件的输入流
        // The name is built as "btg_" + fileName + ".apk". For example, fileName "3.1" gives
        // btg_3.1.apk in the upgrade directory.
        File file = BitmapUtils.getFileInDirectory(context, "upgrade", "btg_" + fileName + ".apk");
        FileOutputStream fos = new FileOutputStream(file);//创建输出流
        BufferedInputStream bis = new BufferedInputStream(is);//为保存输入流创建缓冲区
        byte[] buffer = new byte[1024];//创建缓冲区,每次读取1024个字节(1KB)
        int len = 0;//每次读取获得的实际数据数目
        int count = 0;//目前累计已经读取的数据数目
        // count is the total written so far. For example, reads of 1024, 1024 and 452 bytes report
        // 1024, 2048 and 2500.
        while ((len = bis.read(buffer)) != -1) {//循环读取文件,并写入fos输出流
            fos.write(buffer, 0, len);
            count += len;
            listener.onProgress(count);
        }
        // The streams are closed only after the loop reaches end of stream.
        fos.close();
        bis.close();
        is.close();

        return file;
    }

    /**
     * 返回构建的显示标识
     */
    public static String getBuildDisplay() {
        return Build.DISPLAY;
    }

    public static String getDeviceModel() {
        return Build.MODEL;
    }

    /**
     * 获取设备手机号
     */
    public static String getPhoneNumber(Context context) {
        // 需要动态权限
        TelephonyManager telephonyManager = (TelephonyManager) context
                .getSystemService(Context.TELEPHONY_SERVICE);
        // The telephony service may return null or an empty string when no number is known.
        return telephonyManager.getLine1Number();
    }

    /**
     * 获取设备id
     * 需要<uses-permission android:name="android.permission.READ_PHONE_STATE"></uses-permission>
     */
    public static String getDeviceId(Context context) {
        TelephonyManager tm = (TelephonyManager) context
                .getSystemService(Context.TELEPHONY_SERVICE);
        return tm.getDeviceId();
    }

    /**
     * 获取sdk版本
     */
    public static String getSdkVersion() {
        // Build.VERSION.SDK gives the API level as a string.
        return Build.VERSION.SDK;
    }

    /**
     * 获取手机Android 版本（4.0）
     */
    public static String getReleaseVersion() {
        return Build.VERSION.RELEASE;
    }

}

/*
 * Builds signed GET requests for a text-to-voice web service and saves the decoded audio.
 * buildTtsParams fills a sorted parameter map, signs the text from buildGetSource with
 * computeHmac, and stores the result under Signature. buildRequestUrl then turns that same map
 * into a URL with encoded values. saveAudioFile writes Base64 audio from a response to a new file
 * in the audio directory. main repeats the parameter setup and prints the URL.
 */
package com.lornezo.store.util;

import android.content.Context;
import android.util.Base64;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Random;
import java.util.TreeMap;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * 腾讯文字转声音工具类
 */
public class TtsUtils {

    private static final String charsetName = "UTF-8";

    /**
     * 计算HMAC-SHA1/HMAC-SHA256签名
     * @param message 签名源
     * @param key 私钥
     * @param algo 算法名称：HmacSHA1/HmacSHA256
     * @return 签名摘要
     * @throws Exception 算法不存在/非法秘钥异常
     */
    public static String computeHmac(String message, String key, String algo) throws Exception {
        // getAlgorithm returns the requested name, so the key spec matches the Mac. Both key and
        // message are encoded as UTF-8.
        Mac mac = Mac.getInstance(algo);
        mac.init(new SecretKeySpec(key.getBytes(charsetName), mac.getAlgorithm()));
        byte[] bytes = mac.doFinal(message.getBytes(charsetName));
        return Base64Util.encode(bytes);
    }

    /**
     * 构建签名源
     * @param params 请求参数
     * @return 签名源
     */
    public static String buildGetSource(TreeMap<String, Object> params) {
        // Values are taken raw, without URL encoding, in TreeMap key order, and every value must
        // be non-null for toString. For example, {Action=TextToVoice, Nonce=7} gives "GET", the
        // host, "/?Action=TextToVoice&Nonce=7". The substring then removes the trailing "&". With
        // an empty map it removes the "?" instead.
        StringBuilder builder = new StringBuilder("GET").append("aai.tencentcloudapi.com").append("/").append("?");
        for (String key : params.keySet()) {
            builder.append(key).append("=").append(params.get(key).toString()).append("&");
        }
        return builder.toString().substring(0, builder.length() - 1);
    }

    /**
     * 构建请求URL
     * @param params 请求参数
     * @return 请求URL
     * @throws UnsupportedEncodingException UTF-8编码异常
     */
    public static String buildRequestUrl(TreeMap<String, Object> params) throws UnsupportedEncodingException {
        StringBuilder builder = new StringBuilder("https://").append("aai.tencentcloudapi.com").append("/").append("?");
        for (String key : params.keySet()) {
            // Only values are encoded, so characters such as "+", "/" and "=" in the Base64
            // signature become %2B, %2F and %3D. Since the signature is computed over unencoded
            // values, Signature must already be in the map before this call.
            builder.append(key).append("=").append(URLEncoder.encode(params.get(key).toString(), charsetName)).append("&");
        }
        return builder.toString().substring(0, builder.length() - 1);
    }

    /**
     * 保存Base64编码的音频数据
     * @param context 上下文
     * @param base64 Base64字符串
     * @return 音频文件
     */
    public static File saveAudioFile(Context context, String base64) {
        File outputFile = null;
        FileOutputStream outputStream = null;
        BufferedOutputStream bufferedOutputStream = null;

        try {
            // If no file is returned, nothing is written and null comes back. Invalid Base64
            // throws IllegalArgumentException, which is not caught here.
            outputFile = BitmapUtils.getFileInDirectory(context, "audio", IdGenerator.generate() + ".wav");
            byte[] audioData = Base64.decode(base64, Base64.DEFAULT);

            if (null != outputFile) {
                outputStream = new FileOutputStream(outputFile);
                bufferedOutputStream = new BufferedOutputStream(outputStream);
                bufferedOutputStream.write(audioData);
                bufferedOutputStream.flush();
                outputStream.flush();
                outputStream.close();
                bufferedOutputStream.close();
            }
        } catch(IOException e) {
            e.printStackTrace();
        } finally {
            // The finally block closes the streams again, so they are also released when a write
            // throws.
            try {
                if (null != outputStream) {
                    outputStream.flush();
                    outputStream.close();
                }
                if (null != bufferedOutputStream) {
                    bufferedOutputStream.flush();
                    bufferedOutputStream.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        return outputFile;
    }

    public static TreeMap<String, Object> buildTtsParams(String text) {
        TreeMap<String, Object> params = new TreeMap<>();
        // Nonce is a random non-negative int below Integer.MAX_VALUE, and Timestamp is in seconds.
        params.put("Nonce", new Random().nextInt(Integer.MAX_VALUE));
        params.put("Timestamp", System.currentTimeMillis() / 1000);
        params.put("SecretId", "YOUR_SECRET_ID_1");
        params.put("Action", "TextToVoice");// 合成语音的接口名称
        params.put("Version", "2018-05-22");// 默认公共参数
        params.put("Region", "ap-beijing");// 默认公共参数
        params.put("Text", text);
        params.put("SessionId", IdGenerator.generate());
        params.put("ModelType", 1);// 模型类型
        params.put("Volume", 0);// 音量
        params.put("Speed", 0);// 合成语音后的语速
        params.put("VoiceType", 5);// 合成语音后的音色
        params.put("PrimaryLanguage", 1);// 主语言类型
        params.put("SampleRate", 16000);// 合成语音后的音频采样频率
        try {
            // Signature is added after signing, so it is not part of its own source. If signing
            // throws, the map is returned without Signature.
            String signature = TtsUtils.computeHmac(TtsUtils.buildGetSource(params), "YOUR_SECRET_KEY_1", "HmacSHA1");
            params.put("Signature", signature);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return params;
    }

    /**
     * main differs from buildTtsParams only in the text, the voice type and the credential
     * strings.
     */
    public static void main(String[] args) throws Exception {
        TreeMap<String, Object> params = new TreeMap<>();
        params.put("Nonce", new Random().nextInt(Integer.MAX_VALUE));
        params.put("Timestamp", System.currentTimeMillis() / 1000);
        params.put("SecretId", "YOUR_SECRET_ID_2");
        params.put("Action", "TextToVoice");// 合成语音的接口名称
        params.put("Version", "2018-05-22");// 默认公共参数
        params.put("Region", "ap-beijing");// 默认公共参数
        params.put("Text", "首客首享");
        params.put("SessionId", IdGenerator.generate());
        params.put("ModelType", 1);// 模型类型
        params.put("Volume", 0);// 音量
        params.put("Speed", 0);// 合成语音后的语速
        params.put("VoiceType", 0);// 合成语音后的音色
        params.put("PrimaryLanguage", 1);// 主语言类型
        params.put("SampleRate", 16000);// 合成语音后的音频采样频率

        String signature = TtsUtils.computeHmac(TtsUtils.buildGetSource(params), "YOUR_SECRET_KEY_2", "HmacSHA1");
        params.put("Signature", signature);

        System.out.println(buildRequestUrl(params));
    }


}

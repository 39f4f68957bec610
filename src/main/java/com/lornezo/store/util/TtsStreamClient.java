/*
 * A standalone program that requests streamed synthesized speech over HTTP POST and appends the
 * returned audio bytes to a local file. main builds a sorted parameter map, and TtsStreamThread
 * turns it into a JSON body on its own thread. postRequest sends the body, with an HMAC-SHA1
 * signature from buildSignature in the Authorization header. saveStream then copies the response
 * in 1024-byte blocks through readFully. The map must stay sorted, because the signed string lists
 * parameters in key order.
 */
package com.lornezo.store.util;

import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public class TtsStreamClient {

    // The tts.url system property points the stream at another server (the stand-in on this machine).
    private static final String ttsUrl = System.getProperty("tts.url", "https://aai.cloud.tencent.com/tts");
    /**
     * This host goes only into the signed string, not into the request URL. The signed text
     * therefore does not change when ttsUrl is overridden.
     */
    private static final String ttsHost = "aai.cloud.tencent.com/tts";
    private static final String secretKey = "YOUR_SECRET_KEY_2";
    private static final String secretId = "YOUR_SECRET_ID_2";

    public static void main(String[] args) {
        // The TreeMap yields keys in ascending order for buildSignature: Action, AppId, Codec,
        // Expired, SecretId, SessionId, Text, Timestamp.
        TreeMap<String, String> params = new TreeMap<>();
        params.put("Action", "TextToStreamAudio");
        params.put("Codec", "pcm");
        params.put("Text", "我只是拿来测试的文本");
        params.put("SessionId", "session-1234");
        params.put("AppId", "YOUR_APP_ID");
        params.put("Timestamp", System.currentTimeMillis() / 1000 + "");
        // The addition runs before the string concatenation because the operators evaluate left to
        // right. A timestamp of 1000 therefore gives "1600", not "1000600".
        params.put("Expired", System.currentTimeMillis() / 1000 + 600 + "");
        params.put("SecretId", TtsStreamClient.secretId);

        TtsStreamThread thread = new TtsStreamThread(params);

        thread.start();
    }

    private static final class TtsStreamThread extends Thread {

        private TreeMap<String, String> params;
        private String body;

        TtsStreamThread(TreeMap<String, String> params) {
            this.params = params;
            // Timestamp, Expired and AppId are written unquoted as JSON numbers; the other values
            // are quoted strings inserted as they are.
            this.body = "{\n"
                    + "\t\"Action\":\"" + this.params.get("Action") + "\",\n"
                    + "\t\"Codec\":\"" + this.params.get("Codec") + "\",\n"
                    + "\t\"Text\":\"" + this.params.get("Text") + "\",\n"
                    + "\t\"SessionId\":\"" + this.params.get("SessionId") + "\",\n"
                    + "\t\"Timestamp\":" + this.params.get("Timestamp") + ",\n"
                    + "\t\"Expired\":" + this.params.get("Expired") + ",\n"
                    + "\t\"SecretId\":\"" + this.params.get("SecretId") + "\",\n"
                    + "\t\"AppId\":" + this.params.get("AppId") + "\n"
                    + "}";
            System.out.println(this.body);
        }

        @Override
        public void run() {
            try {
                // 发起POST请求，此处使用HttpURLConnection
                // 直接返回的是InputStream
                InputStream in = TtsStreamClient.postRequest(this.body, this.params);
                // InputStream直接可以读取，也可以自己解析转换
                // 此处保存到本地
                saveStream(in);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        // 将音频流追加写入本地文件
        private void saveStream(InputStream inputStream) throws FileNotFoundException {
            // 文件存储位置
            FileOutputStream outputStream = new FileOutputStream("test.pcm", true);
            // Each pass allocates a fresh zeroed block. The file is opened in append mode, so
            // repeated runs add to the same file. When readFully returns false the stream has
            // ended, and the file is flushed and closed after that last write.
            boolean isComplete = false;
            while (true) {
                byte[] temp = new byte[1024];
                try {
                    isComplete = TtsStreamClient.readFully(inputStream, temp);
                    outputStream.write(temp);
                    if (!isComplete) {
                        outputStream.flush();
                        outputStream.close();
                        return;
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    try {
                        outputStream.close();
                    } catch (IOException closeError) {
                        closeError.printStackTrace();
                    }
                    return;
                }
            }
        }
    }



    private static InputStream postRequest(String body, TreeMap<String, String> params) throws IOException {
        URL url = new URL(ttsUrl);
        HttpURLConnection urlConnection = (HttpURLConnection) url.openConnection();

        // The signature covers the parameter map, not the JSON body.
        String signature = buildSignature(params);

        urlConnection.setRequestMethod("POST");
        urlConnection.setDoOutput(true);
        urlConnection.setRequestProperty("Content-Type", "application/json");
        urlConnection.setRequestProperty("Authorization", signature);

        // getInputStream throws IOException for an error status, and run catches it.
        urlConnection.connect();

        OutputStream outputStream = urlConnection.getOutputStream();
        outputStream.write(body.getBytes("UTF-8"));
        outputStream.flush();
        outputStream.close();

        InputStream inputStream = urlConnection.getInputStream();
        return inputStream;
    }

    // 构建签名
    private static String buildSignature(TreeMap<String, String> params) {
        StringBuilder builder = new StringBuilder();
        // The signed string is "POST", then the host, "?" and key=value pairs joined by "&". For
        // example: ...?Action=TextToStreamAudio&AppId=...
        builder.append("POST").append(ttsHost).append("?");
        for (Map.Entry<String, String> entry : params.entrySet()) {
            builder.append(String.format(Locale.CHINESE, "%s=%s", entry.getKey(), String.valueOf(entry.getValue()))).append("&");
        }
        // This drops the trailing "&". With an empty map lastIndexOf returns -1 and deleteCharAt
        // throws StringIndexOutOfBoundsException.
        builder.deleteCharAt(builder.lastIndexOf("&"));
        String signStr = builder.toString();
        System.out.println(signStr);
        String signature = "";
        try {
            Mac mac = Mac.getInstance("HmacSHA1");
            // The key and the message are encoded with the platform default charset. If the
            // algorithm or key is rejected, the error is printed and the initial value is
            // returned.
            SecretKeySpec secret = new SecretKeySpec(secretKey.getBytes(), "HmacSHA1");
            mac.init(secret);
            mac.update(signStr.getBytes());
            byte[] hash = mac.doFinal();
            signature = Base64Util.encode(hash);
        } catch (NoSuchAlgorithmException | InvalidKeyException e) {
            e.printStackTrace();
        }
        System.out.println("生成签名串：" + signature);
        return signature;
    }

    // 读满缓冲区则返回true，流已结束则返回false
    private static boolean readFully(InputStream in, byte[] b) throws IOException {
        int amt = 0;
        int len = b.length;
        int count = 0;
        boolean result = false;
        // read returns -1 at end of stream, and count grows until the block is full. For example,
        // reads of 600 and 424 fill 1024 bytes and return true. A read of 600 followed by -1
        // returns false, with 600 bytes in b.
        while ((amt = in.read(b, count, (len - count))) >= 0) {
            count += amt;
            if (count == len) {
                result = true;
                break;
            }
        }
        return result;
    }

}

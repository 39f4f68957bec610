/*
 * Speaks text through one shared TextToSpeech engine, created lazily on the first speak call.
 * Until the init listener reports success, only the latest text is kept in pendingData. onInit
 * then sets ready and replays that text through speak.
 */
package com.lornezo.store.util;

import android.content.Context;
import android.speech.tts.TextToSpeech;

import com.orhanobut.logger.Logger;

import java.util.Locale;

/**
 * 语音播放工具类
 */
public class TextToSpeechHelper {

    private static TextToSpeech tts;

    private static boolean ready;

    private static String pendingData;

    public static void speak(Context context, String data) {
        try {
            if (null == tts) {
                // Each call made before the engine is ready overwrites pendingData, so only the
                // last request is spoken.
                pendingData = data;
                tts = new TextToSpeech(context, new TtsInitListener());
                return;
            }
            if (!ready) {
                pendingData = data;
                return;
            }

            int result = tts.setLanguage(Locale.CHINESE);
            Logger.e("是否支持该语言：" + (result != TextToSpeech.LANG_NOT_SUPPORTED));
            tts.speak(data, TextToSpeech.QUEUE_FLUSH, null);
            Logger.i("播放语音为：" + data);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static final class TtsInitListener implements TextToSpeech.OnInitListener {

        @Override
        public void onInit(int i) {
            Logger.e("初始化结果：" + (i == TextToSpeech.SUCCESS));
            // If initialization fails, ready stays false. Later calls then only overwrite
            // pendingData and nothing is spoken.
            if (i == TextToSpeech.SUCCESS && null != tts) {
                ready = true;
                if (null != pendingData) {
                    // The engine exists now, so speak needs no context.
                    String data = pendingData;
                    pendingData = null;
                    speak(null, data);
                }
            }
        }

    }

}

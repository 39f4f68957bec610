package com.lornezo.store.util;

import android.content.Context;
import android.speech.tts.TextToSpeech;

import com.c.b.j;

import java.util.Locale;

/**
 * 语音播放工具类
 */
public class TextToSpeechHelper {

    private static TextToSpeech tts;

    public static void speak(Context context, String data) {
        try {
            if (null == tts) {
                tts = new TextToSpeech(context, new TtsInitListener());
            }

            int result = tts.setLanguage(Locale.CHINESE);
            j.b("是否支持该语言：" + (result != TextToSpeech.LANG_NOT_SUPPORTED));
            tts.speak(data, TextToSpeech.QUEUE_FLUSH, null);
            j.c("播放语音为：" + data);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static final class TtsInitListener implements TextToSpeech.OnInitListener {

        @Override
        public void onInit(int i) {
            j.b("初始化结果：" + (i == TextToSpeech.SUCCESS));
        }

    }

}

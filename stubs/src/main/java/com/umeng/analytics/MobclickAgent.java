// Stand-in for Umeng's MobclickAgent (analytics; the SDK is not served and reports to no server here):
// it accepts the app's calls and keeps what they tell it, the scenario and the page sessions.
package com.umeng.analytics;

import android.content.Context;

public final class MobclickAgent {

    public enum EScenarioType {
        E_UM_NORMAL
    }

    private static EScenarioType scenarioType;
    private static String resumedPage;
    private static int sessionCount;

    private MobclickAgent() {
    }

    public static synchronized void setScenarioType(Context context, EScenarioType type) {
        scenarioType = type;
    }

    /** A page came to the front: its session starts. */
    public static synchronized void onResume(Context context) {
        resumedPage = context.getClass().getName();
        sessionCount++;
    }

    /** The page that came to the front last went away. */
    public static synchronized void onPause(Context context) {
        if (context.getClass().getName().equals(resumedPage)) {
            resumedPage = null;
        }
    }
}

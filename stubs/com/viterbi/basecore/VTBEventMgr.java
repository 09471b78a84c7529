package com.viterbi.basecore;

import android.app.Activity;
import android.widget.FrameLayout;

/**
 * Stand-in for the ad and statistics SDK, which is not rebuilt here: banners and screen
 * statistics do nothing, and a common event finishes at once.
 */
public class VTBEventMgr {
    private static final VTBEventMgr INSTANCE = new VTBEventMgr();

    public interface EventCallback {
        void eventFinish();
    }

    public static VTBEventMgr getInstance() {
        return INSTANCE;
    }

    public void statEventBanner(Activity activity, FrameLayout container) {
    }

    public void statEventActivity(Activity activity) {
    }

    public void statEventCommon(Activity activity, EventCallback callback) {
        callback.eventFinish();
    }
}

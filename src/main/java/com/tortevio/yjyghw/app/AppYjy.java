package com.tortevio.yjyghw.app;

import android.app.Application;

import com.blankj.utilcode.util.Utils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.tortevio.yjyghw.MainActivityYjy;
import com.tortevio.yjyghw.event.EventBeanYjy;
import com.tortevio.yjyghw.utils.UtilsYjy;

/**
 * The application: initialises the utility libraries before the first screen.
 */
public class AppYjy extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        // SPStaticUtils, ToastUtils and the other Blankj utils need the application.
        Utils.init(this);
        UtilsYjy.init(this);
        // Event 4 (the exits of SuccActivityYjy) returns to the main screen on the tab in its
        // message. The booking flow's finishAll() has already closed MainActivityYjy, which
        // handles the event itself while it is open, so it is opened again here.
        LiveEventBus.get(EventBeanYjy.class).observeForever(event -> {
            if (event.type == 4 && !AppManagerYjy.getAppManager().hasActivity(MainActivityYjy.class)) {
                MainActivityYjy.start(this, event.message);
            }
        });
    }
}

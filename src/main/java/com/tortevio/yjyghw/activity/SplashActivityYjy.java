package com.tortevio.yjyghw.activity;

import android.content.Intent;
import android.os.Bundle;

import com.tortevio.yjyghw.MainActivityYjy;
import com.tortevio.yjyghw.R;
import com.tortevio.yjyghw.app.BaseActivityYjy;

public class SplashActivityYjy extends BaseActivityYjy {

    /**
     * Delay in milliseconds before opening the main screen (2000 = 2 s).
     */
    private static final int DELAY_TIME = 2000;
    /**
     * The wait started by this screen; onDestroy interrupts it so that a splash that is gone (closed,
     * or recreated on rotation) does not open the main screen.
     */
    private Thread delayThread;

    @Override
    public void initView() {

    }

    @Override
    public void initData() {
        delayedOperate();
    }

    private void delayedOperate() {
        // Sleeps on a worker thread so the main thread is not held during the delay. An interrupt
        // ends the wait without opening the main screen.
        delayThread = new Thread() {
            @Override
            public void run() {
                try {
                    Thread.sleep(DELAY_TIME);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                    return;
                }
                Intent intent = new Intent(SplashActivityYjy.this, MainActivityYjy.class);
                startActivity(intent);
                // Finishing the splash keeps Back on the main screen from returning here.
                finish();
            }
        };
        delayThread.start();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        delayThread.interrupt();
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_splash_yjy;
    }
}

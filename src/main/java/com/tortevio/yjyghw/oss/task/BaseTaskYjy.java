package com.tortevio.yjyghw.oss.task;

import android.os.AsyncTask;

/**
 * Base of the upload tasks: an AsyncTask reporting a Boolean to its result listener. Once
 * interrupted, a task still finishes its work but does not call the listener.
 */
public abstract class BaseTaskYjy<Params> extends AsyncTask<Params, Integer, Boolean> {

    protected OnTaskResultListenerYjy resultListener;
    protected volatile boolean interrupt = false;

    public void setOnResultListener(OnTaskResultListenerYjy listener) {
        this.resultListener = listener;
    }

    /**
     * Drops the result: the subclass skips its listener call when this was set.
     */
    public void interrupt() {
        interrupt = true;
    }
}

/*
 * Starts an AsyncTask with the given parameters and picks the executor by platform version.
 */
package com.tortevio.yjyghw.oss.task;

import android.os.AsyncTask;
import android.os.Build;

public class TaskUtilYjy {

    public static <Params, Progress, Result> void execute(AsyncTask<Params, Progress, Result> task, Params... params) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            // From API 11, plain execute runs tasks one at a time; the thread pool lets several
            // tasks run concurrently.
            task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, params);
        } else {
            task.execute(params);
        }
    }

}

/*
 * Callback that receives an integer progress value from a task.
 */
package com.tortevio.yjyghw.oss.task;

public interface OnTaskProgressListenerYjy {
    void onProgress(int progress);
}

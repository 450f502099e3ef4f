/*
 * Callback that receives a task's success flag, its message and its result object.
 */
package com.tortevio.yjyghw.oss.task;

public interface OnTaskResultListenerYjy {
    void onResult(boolean success, String message, Object data);
}

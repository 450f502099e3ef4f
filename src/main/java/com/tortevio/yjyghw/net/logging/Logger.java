/*
 * Callback for emitting log lines; DEFAULT drops the tag and passes level and text to OkHttp's
 * current Platform logger.
 */
package com.tortevio.yjyghw.net.logging;

import okhttp3.internal.platform.Platform;

public interface Logger {

    Logger DEFAULT = new Logger() {
        @Override
        public void log(int level, String tag, String data) {
            Platform.get().log(level, data, null);
        }
    };

    void log(int priority, String tag, String data);
}

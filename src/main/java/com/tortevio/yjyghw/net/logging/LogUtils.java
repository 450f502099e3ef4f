/*
 * Routes a message to the java.util.logging logger named by the tag, at INFO when the level equals
 * OkHttp's Platform.INFO and at WARNING otherwise.
 */
package com.tortevio.yjyghw.net.logging;

import okhttp3.internal.platform.Platform;

class LogUtils {
  protected LogUtils() {
    throw new UnsupportedOperationException();
  }

  static void log(int level, String tag, String data) {
    final java.util.logging.Logger logger = java.util.logging.Logger.getLogger(tag);
    switch (level) {
      case Platform.INFO:
        logger.log(java.util.logging.Level.INFO, data);
        break;
      default:
        logger.log(java.util.logging.Level.WARNING, data);
        break;
    }
  }
}

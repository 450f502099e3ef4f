package com.tortevio.yjyghw.net.logging;

/**
 * Http log level
 */
public enum Level {
    /**
     * Constants run from NONE to BODY; reordering them changes ordinal() and compareTo() results.
     */
    NONE,

    BASIC,

    HEADERS,

    BODY
}

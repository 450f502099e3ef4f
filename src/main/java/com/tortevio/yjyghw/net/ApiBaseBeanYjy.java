package com.tortevio.yjyghw.net;

import java.io.Serializable;

/**
 * Envelope of every response. It declares only code and msg: subclasses declare their own result,
 * obj and data with differing types, and Gson rejects a JSON name declared twice in one hierarchy.
 */
public class ApiBaseBeanYjy implements Serializable {

    /**
     * 200 means success; anything else is handed to failed() with this value.
     */
    public int code;
    /**
     * Server message, toasted when a request fails and after the collect toggles.
     */
    public String msg;
}

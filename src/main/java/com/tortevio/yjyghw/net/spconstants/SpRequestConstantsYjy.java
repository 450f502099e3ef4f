/*
 * Holds request settings (a base URL, a force-local flag and a token key) in the "request"
 * preference file via SPUtilsYjy. The string getters default to empty and the flag to false, and
 * removeAll resets all three together.
 */
package com.tortevio.yjyghw.net.spconstants;

import com.tortevio.yjyghw.utils.SPUtilsYjy;
import com.tortevio.yjyghw.utils.UtilsYjy;

/**
 * 请求/baseUrl/token_key
 */
public class SpRequestConstantsYjy {
    private static String FILE_NAME = "request";

    /**
     * 删除所有SP
     */
    public static void removeAll() {
        SPUtilsYjy.removeAll(UtilsYjy.getContext(), FILE_NAME);
    }

    /**
     * 写入/获取 BaseUrl
     */
    public static void saveBaseUrl(String baseurl) {
        SPUtilsYjy.saveData(UtilsYjy.getContext(), FILE_NAME, "base_url", baseurl);
    }

    public static String getBaseUrl() {
        // Returns the empty string until a base URL is saved, so callers must check for empty
        // before using it as a URL.
        return (String) SPUtilsYjy.getData(UtilsYjy.getContext(), FILE_NAME, "base_url", "");
    }

    /**
     * 写入/获取 ForceLocal
     */
    public static void saveForceLocal(boolean isForce) {
        SPUtilsYjy.saveData(UtilsYjy.getContext(), FILE_NAME, "force_local", isForce);
    }

    public static boolean getForceLocal() {
        // The stored value is cast to Boolean and then unboxed, so it must have been written as a
        // boolean, as saveForceLocal does; any other stored type throws here.
        return (Boolean) SPUtilsYjy.getData(UtilsYjy.getContext(), FILE_NAME, "force_local", false);
    }

    /**
     * 写入/获取 tokenKey
     */
    public static void saveTokenKey(String tokenKey) {
        SPUtilsYjy.saveData(UtilsYjy.getContext(), FILE_NAME, "token_key", tokenKey);
    }

    public static String getTokenKey() {
        return (String) SPUtilsYjy.getData(UtilsYjy.getContext(), FILE_NAME, "token_key", "");
    }
}

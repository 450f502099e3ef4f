/*
 * Keeps the user's basic data (token, id, phone, platform and a permission flag) in the "user"
 * preference file through SPUtilsYjy. Each field is a save/get pair under a fixed key; strings
 * default to empty and the flag to false. saveUserBean passes a whole object to
 * SPUtilsYjy.saveDataBean, which chooses the keys it writes. removeAll wipes every key in this
 * file, the token included.
 */
package com.tortevio.yjyghw.net.spconstants;

import com.tortevio.yjyghw.utils.SPUtilsYjy;
import com.tortevio.yjyghw.utils.UtilsYjy;

/**
 * 用户基础信息
 */
public class SpUserConstantsYjy {
    private static String FILE_NAME = "user";

    /**
     * 删除所有SP
     */
    public static void removeAll() {
        SPUtilsYjy.removeAll(UtilsYjy.getContext(), FILE_NAME);
    }

    /**
     * 移除指定key
     */
    public static void remove(String key) {
        // Takes the raw key literal, so passing "token" clears only the token and leaves id and
        // phone in place.
        SPUtilsYjy.removeData(UtilsYjy.getContext(), FILE_NAME, key);
    }

    /**
     * 写入 UserBean
     */
    public static void saveUserBean(Object userbean) {
        SPUtilsYjy.saveDataBean(UtilsYjy.getContext(), FILE_NAME, userbean);
    }

    /**
     * 写入/获取 Token
     */
    public static void saveToken(String tokenStr) {
        SPUtilsYjy.saveData(UtilsYjy.getContext(), FILE_NAME, "token", tokenStr);
    }

    /**
     * Returns the empty string when no token is stored, for example after removeAll, so callers
     * must treat empty as no token.
     */
    public static String getToken() {
        return (String) SPUtilsYjy.getData(UtilsYjy.getContext(), FILE_NAME, "token", "");
    }

    /**
     * 写入/获取 用户Id
     */
    public static void saveUserId(String userId) {
        SPUtilsYjy.saveData(UtilsYjy.getContext(), FILE_NAME, "id", userId);
    }

    public static String getUserId() {
        return (String) SPUtilsYjy.getData(UtilsYjy.getContext(), FILE_NAME, "id", "");
    }

    /**
     * 写入/获取 手机号
     */
    public static void savePhone(String tele) {
        SPUtilsYjy.saveData(UtilsYjy.getContext(), FILE_NAME, "phone", tele);
    }

    public static String getPhone() {
        return (String) SPUtilsYjy.getData(UtilsYjy.getContext(), FILE_NAME, "phone", "");
    }

    /**
     * 写入/获取 platform
     */
    public static void setPlatform(String platform) {
        // Writes to the "user" file, separate from SpAppConstantsYjy.setPlatform, so the two
        // platform values can differ.
        SPUtilsYjy.saveData(UtilsYjy.getContext(), FILE_NAME, "platform", platform);
    }

    public static String getPlatform() {
        return (String) SPUtilsYjy.getData(UtilsYjy.getContext(), FILE_NAME, "platform", "");
    }

    /**
     * 写入/获取 permission
     */
    public static void setPermissionType(boolean type) {
        SPUtilsYjy.saveData(UtilsYjy.getContext(), FILE_NAME, "permission", type);
    }

    public static boolean getPermissionType() {
        // The Object result is cast to boolean, so the key must hold a Boolean, as
        // setPermissionType writes; any other stored type throws.
        return (boolean) SPUtilsYjy.getData(UtilsYjy.getContext(), FILE_NAME, "permission", false);
    }
}

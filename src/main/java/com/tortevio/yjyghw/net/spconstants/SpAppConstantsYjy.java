/*
 * Stores app-level values as entries of the preference file named "long" through SPUtilsYjy, using
 * the context from UtilsYjy. Each value has a save/get pair under a fixed key literal, and each
 * getter returns a default when the key is absent. The OSS bean is kept as one Gson JSON string
 * and rebuilt from it on read. removeAll clears every key of this file at once, while remove
 * deletes one key, so callers must pass the same literal the setter uses, such as "listType".
 */
package com.tortevio.yjyghw.net.spconstants;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.tortevio.yjyghw.bean.HomeBeanYjy;
import com.tortevio.yjyghw.utils.SPUtilsYjy;
import com.tortevio.yjyghw.utils.UtilsYjy;

public class SpAppConstantsYjy {
    /**
     * Storage file name used by every method here; its "platform" key is separate from the
     * "platform" key that SpUserConstantsYjy keeps in the "user" file.
     */
    private static String FILE_NAME = "long";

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
        SPUtilsYjy.removeData(UtilsYjy.getContext(), FILE_NAME, key);
    }

    /**
     * 写入/获取 init
     */
    public static void saveInit(String init) {
        SPUtilsYjy.saveData(UtilsYjy.getContext(), FILE_NAME, "init", init);
    }

    /**
     * Returns the empty string when init was never saved or was removed, so callers must treat
     * empty as unset.
     */
    public static String getInit() {
        // The cast assumes a String was stored under "init"; any other stored type would make this
        // cast throw ClassCastException.
        return (String) SPUtilsYjy.getData(UtilsYjy.getContext(), FILE_NAME, "init", "");
    }

    /**
     * 写入/获取 basic
     */
    public static void saveBasic(String basic) {
        SPUtilsYjy.saveData(UtilsYjy.getContext(), FILE_NAME, "basic", basic);
    }

    public static String getBasic() {
        return (String) SPUtilsYjy.getData(UtilsYjy.getContext(), FILE_NAME, "basic", "");
    }

    /**
     * 写入/获取 stat
     */
    public static void saveStat(String stat) {
        SPUtilsYjy.saveData(UtilsYjy.getContext(), FILE_NAME, "stat", stat);
    }

    public static String getStat() {
        return (String) SPUtilsYjy.getData(UtilsYjy.getContext(), FILE_NAME, "stat", "");
    }

    /**
     * 写入/获取 是否是单点登录
     */
    public static void saveIsOneLogin(String loginType) {
        SPUtilsYjy.saveData(UtilsYjy.getContext(), FILE_NAME, "loginType", loginType);
    }

    public static String getIsOneLogin() {
        return (String) SPUtilsYjy.getData(UtilsYjy.getContext(), FILE_NAME, "loginType", "");
    }

    /**
     * 写入/获取 platform
     */
    public static void setPlatform(String platform) {
        SPUtilsYjy.saveData(UtilsYjy.getContext(), FILE_NAME, "platform", platform);
    }

    public static String getPlatform() {
        return (String) SPUtilsYjy.getData(UtilsYjy.getContext(), FILE_NAME, "platform", "");
    }

    /**
     * 写入/获取 device
     */
    public static void setDevice(String device) {
        SPUtilsYjy.saveData(UtilsYjy.getContext(), FILE_NAME, "device", device);
    }

    public static String getDevice() {
        return (String) SPUtilsYjy.getData(UtilsYjy.getContext(), FILE_NAME, "device", "");
    }

    /**
     * 写入/获取 当前存储的列表是哪一类
     */
    public static void setListType(String type) {
        SPUtilsYjy.saveData(UtilsYjy.getContext(), FILE_NAME, "listType", type);
    }

    /**
     * Unlike the other getters this one does not default to empty: with no saved value, for
     * example after removeAll, it returns "doctor".
     */
    public static String getListType() {
        return (String) SPUtilsYjy.getData(UtilsYjy.getContext(), FILE_NAME, "listType", "doctor");
    }

    /**
     * 写入/获取 OSS
     */
    public static void setOSS(HomeBeanYjy.OssBean ossBean) {
        // The bean is saved as its JSON text, so reading it back depends on its fields staying
        // compatible with that JSON.
        String json = new Gson().toJson(ossBean);
        SPUtilsYjy.saveData(UtilsYjy.getContext(), FILE_NAME, "oss", json);
    }

    public static HomeBeanYjy.OssBean getOSS() {
        // An unsaved key yields the empty string default.
        String json = (String) SPUtilsYjy.getData(UtilsYjy.getContext(), FILE_NAME, "oss", "");
        // For empty JSON text Gson returns null rather than an empty bean, so callers must handle
        // a null result when no OSS data has been saved.
        return new Gson().fromJson(json, new TypeToken<HomeBeanYjy.OssBean>() {
        }.getType());
    }
}

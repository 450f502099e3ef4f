/*
 * Keeps one boolean flag, key "isOpen" in the "finger" preference file, for whether fingerprint
 * use is on; it reads false until saved or after removeAll.
 */
package com.tortevio.yjyghw.net.spconstants;

import com.tortevio.yjyghw.utils.SPUtilsYjy;
import com.tortevio.yjyghw.utils.UtilsYjy;

public class SpFingerConstantsYjy {
    private static String FILE_NAME = "finger";

    /**
     * 删除所有SP
     */
    public static void removeAll() {
        SPUtilsYjy.removeAll(UtilsYjy.getContext(), FILE_NAME);
    }

    /**
     * 写入/获取 指纹是否启用
     */
    public static void saveFingerStatus(boolean isOpen) {
        SPUtilsYjy.saveData(UtilsYjy.getContext(), FILE_NAME, "isOpen", isOpen);
    }

    public static boolean getFingerStatus() {
        return (boolean) SPUtilsYjy.getData(UtilsYjy.getContext(), FILE_NAME, "isOpen", false);
    }
}

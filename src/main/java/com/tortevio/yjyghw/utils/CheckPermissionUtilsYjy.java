package com.tortevio.yjyghw.utils;

import android.Manifest;

/**
 * 描述：权限分组
 */
public class CheckPermissionUtilsYjy {

    /**
     * 文件读写权限
     */
    public static final String[] permissions_file = new String[]{
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };
}

package com.tortevio.yjyghw.utils;

import android.text.TextUtils;
import android.util.Base64;

import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class EncodeUtilYjy {

    /**
     * base64编码
     * @param bytes byte[]
     * @return String
     */
    public static String base64Encode(byte[] bytes){
        return Base64.encodeToString(bytes, Base64.NO_WRAP);
    }

    /**
     *  base64解码
     * @param base64Code String
     * @return byte[]
     * @throws Exception Exception
     */
    public static byte[] base64Decode(String base64Code) throws Exception{
        return TextUtils.isEmpty(base64Code) ? null : Base64.decode(base64Code,  Base64.NO_WRAP);
    }

    /**
     * 使用AES算法加密（GCM，随机12字节IV置于密文前）
     * @param content String
     * @param encryptKey String
     * @return byte[]
     * @throws Exception Exception
     */
    public static byte[] aesEncryptToBytes(String content, String encryptKey) throws Exception {
        //密钥处理
        SecretKeySpec key = new SecretKeySpec(base64Decode(encryptKey), "AES");

        byte[] iv = new byte[12];
        new SecureRandom().nextBytes(iv);
        Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
        cipher.init(Cipher.ENCRYPT_MODE, key, new GCMParameterSpec(128, iv));
        byte[] encryptBytes = cipher.doFinal(content.getBytes("utf-8"));
        byte[] result = new byte[iv.length + encryptBytes.length];
        System.arraycopy(iv, 0, result, 0, iv.length);
        System.arraycopy(encryptBytes, 0, result, iv.length, encryptBytes.length);
        return result;
    }

    /**
     * 加密
     * @param content String
     * @param encryptKey String
     * @return String
     * @throws Exception Exception
     */
    public static String aesEncrypt(String content, String encryptKey) throws Exception {
        return base64Encode(aesEncryptToBytes(content, encryptKey));
    }

    /**
     * 使用AES算法解密 byte[]（前12字节为IV）
     * @param encryptBytes byte[]
     * @param decryptKey String
     * @return String
     * @throws Exception Exception
     */
    public static String aesDecryptByBytes(byte[] encryptBytes, String decryptKey) throws Exception {
        //密钥处理
        SecretKeySpec key = new SecretKeySpec(base64Decode(decryptKey), "AES");

        Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
        cipher.init(Cipher.DECRYPT_MODE, key, new GCMParameterSpec(128, encryptBytes, 0, 12));
        byte[] decryptBytes = cipher.doFinal(encryptBytes, 12, encryptBytes.length - 12);

        return new String(decryptBytes);
    }

    /**
     * 解密
     * @param decryptString String
     * @param decryptKey String
     * @return String
     * @throws Exception Exception
     */
    public static String aesDecrypt(String decryptString, String decryptKey) throws Exception {
        return TextUtils.isEmpty(decryptString) ? null : aesDecryptByBytes(base64Decode(decryptString), decryptKey);
    }
}

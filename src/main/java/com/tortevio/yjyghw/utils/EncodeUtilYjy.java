package com.tortevio.yjyghw.utils;

import android.text.TextUtils;
import android.util.Base64;

import javax.crypto.Cipher;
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
     * 使用AES算法加密
     * @param content String
     * @param encryptKey String
     * @return byte[]
     * @throws Exception Exception
     */
    public static byte[] aesEncryptToBytes(String content, String encryptKey) throws Exception {
        //密钥处理
        SecretKeySpec key = new SecretKeySpec(base64Decode(encryptKey), "AES");

        Cipher cipher = Cipher.getInstance("AES");
        cipher.init(Cipher.ENCRYPT_MODE, key);
        return cipher.doFinal(content.getBytes("utf-8"));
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
     * 使用AES算法解密 byte[]
     * @param encryptBytes byte[]
     * @param decryptKey String
     * @return String
     * @throws Exception Exception
     */
    public static String aesDecryptByBytes(byte[] encryptBytes, String decryptKey) throws Exception {
        //密钥处理
        SecretKeySpec key = new SecretKeySpec(base64Decode(decryptKey), "AES");

        Cipher cipher = Cipher.getInstance("AES");
        cipher.init(Cipher.DECRYPT_MODE, key);
        byte[] decryptBytes = cipher.doFinal(encryptBytes);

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

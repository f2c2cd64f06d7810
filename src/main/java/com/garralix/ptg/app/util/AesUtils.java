/*
 * Encrypts data with AES under a caller-supplied 16-byte key, and for strings returns the
 * ciphertext as Base64 text. encryptString converts text and key to UTF-8, passes them to encrypt,
 * then encodes the result with Base64Encoder.encode without line breaks; both methods wrap any
 * failure in a RuntimeException.
 */
package com.garralix.ptg.app.util;

import java.io.UnsupportedEncodingException;
import java.security.Key;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class AesUtils {
    /**
     * 加密
     *
     * @param bytes     需要加密的源
     * @param keyBytes  加密Key（16字节）
     * @return 加密结果
     */
    public static byte[] encrypt(byte[] bytes, byte[] keyBytes) {
        // Only 16-byte keys pass, and any other length fails before a cipher is created.
        if (keyBytes.length != 16) {
            throw new RuntimeException("Invalid AES key length (must be 16 bytes)");
        }
        byte[] encrypted = null;
        try {
            Key key = new SecretKeySpec(keyBytes, "AES");
            byte[] enCodeFormat = key.getEncoded();
            // 密钥
            SecretKeySpec secretKeySpec = new SecretKeySpec(enCodeFormat, "AES");
            Cipher cipher = Cipher.getInstance("AES");// 创建密码器
            cipher.init(Cipher.ENCRYPT_MODE, secretKeySpec);//初始化加密
            encrypted = cipher.doFinal(bytes);
        } catch (Exception e) {
            throw new RuntimeException("encrypt fail!", e);
        }
        return encrypted;
    }


    /**
     * 加密
     *
     * @param encrypt             需要加密的源
     * @param keyStr              加密Key
     * @return Base64编码的加密结果
     */
    public static String encryptString(String encrypt, String keyStr) {
        String encryptStr = "";
        try {
            // The key string must encode to exactly 16 UTF-8 bytes, so a 16-character key with a
            // non-ASCII character is too long and is rejected in encrypt.
            byte[] encrypted = AesUtils.encrypt(encrypt.getBytes("UTF-8"), keyStr.getBytes("UTF-8"));
            encryptStr = new String(Base64Encoder.encode(encrypted));
        } catch (UnsupportedEncodingException e) {
            throw new RuntimeException("encrypt fail!", e);
        }
        return encryptStr;
    }
}

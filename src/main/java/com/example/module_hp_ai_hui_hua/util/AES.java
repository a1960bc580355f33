/*
 * Encrypts and decrypts strings with AES in ECB mode with PKCS5 padding, using a key built from
 * the static secretKey, and carries ciphertext as Base64 without line breaks. encrypt turns the
 * UTF-8 bytes into ciphertext and Base64-encodes it; decrypt reverses those steps, so only text
 * made by encrypt under the same secretKey round-trips. Both read secretKey at call time.
 * handleException logs errors instead of throwing them: encrypt then returns null and decrypt
 * returns an empty string.
 */
package com.example.module_hp_ai_hui_hua.util;

import android.util.Base64;
import android.util.Log;

import java.io.Closeable;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES加密解密类
 */
public class AES {
    private static final String TAG = AES.class.getSimpleName() + " --> ";

    // 秘钥位数
    public static final int SECRET_KEY_LENGTH = 32;
    //Cipher algorithm
    private static final String CIPHER_ALGORITHM = "AES/ECB/PKCS5Padding";
    //key algorithm
    private static final String KEY_ALGORITHM = "AES";
    /**
     * Default fill factor
     */
    private static final String DEFAULT_VALUE = "0";

    /**
     * 秘钥
     */
    public static String secretKey = "YOUR_SECRET_KEY";

    /**
     * 字符集
     */
    private static final Charset CHARSET_UTF8 = StandardCharsets.UTF_8;

    /**
     * 加密
     *
     * @param content 待加密内容
     * @return
     */
    public static String encrypt(String content) {
        try {
            // 加密
            Cipher cipher = Cipher.getInstance(CIPHER_ALGORITHM);//"算法/模式/补码方式"
            // Cipher.init rejects a key whose byte length is not 16, 24 or 32 with
            // InvalidKeyException, which the catch below turns into a null result.
            cipher.init(Cipher.ENCRYPT_MODE, getSecretKey(secretKey));
            // A null content throws NullPointerException here, which also ends in null.
            byte[] result = cipher.doFinal(content.getBytes(CHARSET_UTF8));
            // base64 编码
            return base64Encode(result);
        } catch (Exception e) {
            handleException(e);
        }
        return null;
    }

    /**
     * 解密
     *
     * @param content 待解密内容
     * @return
     */
    public static String decrypt(String content) {
        try {
            //base64 解码
            byte[] bytes = base64Decode(content);
            // 解密
            Cipher cipher = Cipher.getInstance(CIPHER_ALGORITHM);
            cipher.init(Cipher.DECRYPT_MODE, getSecretKey(secretKey));
            // A wrong key or truncated or altered input makes doFinal throw, for example
            // BadPaddingException, and decrypt then returns an empty string.
            byte[] result = cipher.doFinal(bytes);
            return new String(result, CHARSET_UTF8);
        } catch (Exception e) {
            handleException(e);
        }
        return "";
    }

    /**
     * 获取秘钥
     *
     * @param secretKey
     * @return
     */
    public static SecretKeySpec getSecretKey(String secretKey) {
        // Short keys are padded to 32 characters but long ones are never cut, so a key of 32 or
        // more characters passes unchanged. Only an ASCII key of at most 32 characters gives the
        // 32-byte key, because non-ASCII characters take several UTF-8 bytes.
        secretKey = toMakeKey(secretKey, SECRET_KEY_LENGTH, DEFAULT_VALUE);
        return new SecretKeySpec(secretKey.getBytes(CHARSET_UTF8), KEY_ALGORITHM);
    }

    /**
     * 生成固定长度的秘钥，不足补0
     *
     * @param strKey
     * @param strLen 秘钥长度
     * @return
     */
    private static String toMakeKey(String strKey, int strLen, String strDefault) {
        // Example: a 20-character key gets 32 - 20 = 12 copies of strDefault appended, giving 32
        // characters.
        int strLenOld = strKey.length();
        if (strLenOld < strLen) {
            //如果小于限制长度，那么在后面补 strDefault
            StringBuilder builder = new StringBuilder();
            builder.append(strKey);
            for (int i = 0; i < strLen - strLenOld; i++) {
                builder.append(strDefault);
            }
            strKey = builder.toString();
        }
        return strKey;
    }

    /**
     * base64 解码
     *
     * @param content
     * @return
     */
    public static byte[] base64Decode(String content) {
        // Malformed Base64 makes decode throw IllegalArgumentException; inside decrypt that is
        // caught and yields an empty string.
        return Base64.decode(content, Base64.NO_WRAP);
    }

    /**
     * base64 编码
     *
     * @param data
     * @return
     */
    public static String base64Encode(byte[] data) {
        return Base64.encodeToString(data, Base64.NO_WRAP);
    }

    /**
     * 异常处理
     *
     * @param e
     */
    private static void handleException(Exception e) {
        e.printStackTrace();
        Log.e(TAG, TAG + e);
    }

    /**
     * 初始化文件加解密操作 AES/CBC/PKCS5Padding
     *
     * @param secretKey
     * @param encryptMode
     * @return
     */
    private static Cipher initFileAESCipher(String secretKey, int encryptMode) {
        try {
            SecretKeySpec secretKeySpec = getSecretKey(secretKey);
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            // The IV is a zero-filled array one block long, 16 bytes for AES.
            IvParameterSpec iv = new IvParameterSpec(new byte[cipher.getBlockSize()]);
            cipher.init(encryptMode, secretKeySpec, iv);
            return cipher;
        } catch (Exception e) {
            handleException(e);
        }
        return null;
    }

    /**
     * Skips a null stream and logs a failed close instead of throwing it.
     */
    private static void closeStream(Closeable stream) {
        if (stream != null) {
            try {
                stream.close();
            } catch (Exception e) {
                handleException(e);
            }
        }
    }
}

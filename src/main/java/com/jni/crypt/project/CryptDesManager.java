package com.jni.crypt.project;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * Decodes the server's encoded values: Base64 text of DES/ECB/PKCS5 cipher text. The native
 * library that did this on devices is not available, so it is written in Java.
 */
public class CryptDesManager {

    private static final byte[] KEY = "rd8kx2qe".getBytes(StandardCharsets.UTF_8);

    /** Decodes an encoded host; "" when the text cannot be decoded. */
    public static String decode(String text) {
        try {
            Cipher cipher = Cipher.getInstance("DES/ECB/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(KEY, "DES"));
            byte[] plain = cipher.doFinal(Base64.decode(text.trim(), Base64.DEFAULT));
            return new String(plain, StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /** Decodes an encoded content block (such as a comment list) the same way. */
    public static String decodeContent(String text) {
        return decode(text);
    }
}

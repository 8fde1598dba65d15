/*
 * A static digest helper; hex formatting is left to Checksums.
 */
package cn.renbezo.code;

import android.text.TextUtils;

import java.security.MessageDigest;

public class HashUtils {
    // The text's MD5 digest in lower-case hex; null for no text.
    public static String hash(String text) {
        if (TextUtils.isEmpty(text)) {
            return null;
        }
        // The digest covers the text's UTF-8 bytes, and any exception from the digest or the
        // encoding also gives null.
        try {
            return Checksums.hex(MessageDigest.getInstance("MD5").digest(text.getBytes("UTF-8")));
        } catch (Exception e) {
            return null;
        }
    }
}

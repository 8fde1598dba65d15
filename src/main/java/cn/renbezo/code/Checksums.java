/*
 * Streams a file through MD5 in 8 KB chunks and writes the 16-byte digest as 32 lower-case hex
 * characters; hex works for any byte array.
 */
package cn.renbezo.code;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.security.MessageDigest;

public class Checksums {
    // The file's MD5 digest in lower-case hex.
    public static String compute(File file) throws Exception {
        MessageDigest md = MessageDigest.getInstance("MD5");
        try (InputStream in = new FileInputStream(file)) {
            byte[] buf = new byte[8192];
            // read returns -1 at the end of the file, which ends the loop.
            for (int n; (n = in.read(buf)) > 0; ) {
                md.update(buf, 0, n);
            }
        }
        return hex(md.digest());
    }

    public static String hex(byte[] digest) {
        StringBuilder hex = new StringBuilder();
        for (byte b : digest) {
            // Negative bytes still give two digits, so byte -1 formats as ff.
            hex.append(String.format("%02x", b));
        }
        return hex.toString();
    }
}

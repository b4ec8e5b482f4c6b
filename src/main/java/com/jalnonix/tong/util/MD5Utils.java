/*
 * Streams the file through an MD5 digest in 8 KB chunks, so memory use does not grow with file
 * size, then writes the 16 digest bytes as hex text.
 */
package com.jalnonix.tong.util;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class MD5Utils {

    /**
     * The file's MD5 as 32 lower-case hex digits. A file that is missing or cannot be read gives
     * "", which matches no checksum, so callers compare the result without a null check.
     */
    public static String getFileMd5String(File file) {
        if (file == null || !file.isFile()) {
            return "";
        }
        try (InputStream in = new FileInputStream(file)) {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            byte[] buffer = new byte[8192];
            int read;
            // read() returns how many bytes it filled, and only those go into the digest; -1 ends
            // the file.
            while ((read = in.read(buffer)) != -1) {
                digest.update(buffer, 0, read);
            }
            StringBuilder hex = new StringBuilder();
            for (byte b : digest.digest()) {
                // b & 0xff turns the signed byte into 0..255 so %02x always prints two digits:
                // byte -1 gives ff, byte 10 gives 0a.
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.toString();
        } catch (IOException | NoSuchAlgorithmException e) {
            return "";
        }
    }
}

/*
 * Compresses and decompresses whole byte arrays with GZIP in memory, copying through a 1024-byte
 * buffer.
 */
package com.zalnerio.uav.util;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

public class GZipUtils {

    // 压缩
    public static byte[] compress(byte[] compressByte) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();

        try (GZIPOutputStream gzip = new GZIPOutputStream(out);
             InputStream in = new ByteArrayInputStream(compressByte)) {

            byte[] buffer = new byte[1024];
            int offset;

            while ((offset = in.read(buffer)) != -1) {
                gzip.write(buffer, 0, offset);
            }
        }
        // The try block has already closed the GZIPOutputStream, which writes the GZIP trailer.
        // Reading the bytes inside the block would give an incomplete stream.
        return out.toByteArray();
    }

    // 解压缩
    public static byte[] decompress(byte[] decompressByte) throws IOException {
        // Input that does not start with a GZIP header makes the GZIPInputStream constructor throw
        // an IOException (ZipException).
        try (ByteArrayInputStream in = new ByteArrayInputStream(decompressByte);
             GZIPInputStream gzip = new GZIPInputStream(in)) {

            byte[] buffer = new byte[1024];
            int offset;
            ByteArrayOutputStream out = new ByteArrayOutputStream();

            while ((offset = gzip.read(buffer, 0, buffer.length)) != -1) {
                out.write(buffer, 0, offset);
            }
            byte[] bytes = out.toByteArray();
            out.flush();
            out.close();
            return bytes;
        }
    }
}

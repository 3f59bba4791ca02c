/*
 * Reads an input stream fully into a byte array, and closes streams while ignoring errors on
 * close.
 */
package com.alvotia.core;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;

public final class StreamUtils {
    public static final int DEFAULT_BUFFER_SIZE = 4096;

    public static byte[] readAllBytes(InputStream inputStream) throws IOException {
        ByteArrayOutputStream byteArrayOutputStream = null;
        try {
            byteArrayOutputStream = new ByteArrayOutputStream();
            // 4096 / 4 gives a 1024-byte buffer, so the stream is read in chunks of at most 1024
            // bytes until read returns -1.
            byte[] buffer = new byte[DEFAULT_BUFFER_SIZE / 4];
            int bytesRead;
            while ((bytesRead = inputStream.read(buffer, 0, buffer.length)) != -1) {
                byteArrayOutputStream.write(buffer, 0, bytesRead);
            }

            byteArrayOutputStream.flush();
            return byteArrayOutputStream.toByteArray();
        } finally {
            closeQuietly(byteArrayOutputStream);
            closeQuietly(inputStream);
        }
    }

    public static void closeQuietly(Closeable closeable) {
        if (closeable == null) {
            return;
        }

        try {
            closeable.close();
        } catch (IOException e) {
            // ignore
        }
    }

    private StreamUtils() {}
}

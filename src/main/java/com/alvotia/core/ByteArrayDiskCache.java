/*
 * Stores byte-array values under string keys in a DiskCache, writing each value's bytes unchanged
 * and reading the whole stream back. I/O failures are swallowed rather than thrown.
 */
package com.alvotia.core;

import android.util.Log;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class ByteArrayDiskCache extends DiskCache<String, byte[]> {
  public ByteArrayDiskCache(File cacheFolder, String maxSize, String logContext) {
    // The default cleanup interval is 1000 * 60 * 60 * 24 * 3 ms, which is three days.
    this(cacheFolder, maxSize, logContext, 1000 * 60 * 60 * 24 * 3);
  }

  public ByteArrayDiskCache(File cacheFolder, String maxSize, String logContext,
      long cleanupInterval) {
    super(cacheFolder, maxSize, logContext, cleanupInterval);
  }

  @Override public void writeValue(String key, byte[] value, OutputStream outputStream) {
    try {
      outputStream.write(value);
    } catch (IOException e) {
      // Failures are logged only in test mode; otherwise they are dropped without a trace.
      if (SdkConfig.isTestMode()) {
        Log.w(TAG, "Writing the key '" + key + "' to the cache has failed", e);
      }
    }
  }

  @Override public byte[] readValue(String key, InputStream inputStream) {
    try {
      return StreamUtils.readAllBytes(inputStream);
    } catch (IOException e) {
      if (SdkConfig.isTestMode()) {
        Log.w(TAG, "Reading the key '" + key + "' from the cache has failed", e);
      }
    }

    // A failed read returns null rather than throwing.
    return null;
  }
}

// Stand-in for Flipper's com.facebook.flipper.plugins.network.NetworkFlipperPlugin (debug network inspector, not served).
package com.facebook.flipper.plugins.network;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Keeps the most recent requests that a {@link FlipperOkhttpInterceptor} reports, one line each
 * (method, url, response code or failure), for a debug viewer to read.
 */
public class NetworkFlipperPlugin {
  private static final int MAX_ENTRIES = 100;

  private final List<String> entries = new ArrayList<>();

  public NetworkFlipperPlugin() {}

  synchronized void report(String entry) {
    if (entries.size() == MAX_ENTRIES) {
      entries.remove(0);
    }
    entries.add(entry);
  }

  public synchronized List<String> getEntries() {
    return Collections.unmodifiableList(new ArrayList<>(entries));
  }
}

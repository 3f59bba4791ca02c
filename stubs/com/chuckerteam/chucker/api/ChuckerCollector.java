// Stand-in for com.chuckerteam.chucker.api.ChuckerCollector (library-no-op, the artifact release builds use; not served).
package com.chuckerteam.chucker.api;

import android.content.Context;

/** The collector the HTTP inspector would store calls in; like the no-op library, it keeps nothing. */
public final class ChuckerCollector {
  public ChuckerCollector(Context context) {
  }
}

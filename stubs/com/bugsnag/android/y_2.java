// Stand-in for Bugsnag's internal context helpers under the minified name com.bugsnag.android.y_2 (Bugsnag is not served).
package com.bugsnag.android;

import android.app.ActivityManager;
import android.content.Context;
import android.os.storage.StorageManager;

/** Looks up system services from a context; null when the service is not available. */
public final class y_2 {
  private y_2() {}

  /** The activity manager. */
  public static ActivityManager a(Context context) {
    return (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
  }

  /** The storage manager. */
  public static StorageManager c(Context context) {
    return (StorageManager) context.getSystemService(Context.STORAGE_SERVICE);
  }
}

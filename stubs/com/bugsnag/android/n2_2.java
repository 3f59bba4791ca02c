// Stand-in for Bugsnag's internal background task kind under the minified name com.bugsnag.android.n2_2 (Bugsnag is not served).
package com.bugsnag.android;

/** The kind of background work; each kind runs on its own worker thread in {@link g_2}. */
public enum n2_2 {
  /** Disk and other blocking input/output. */
  IO,
  /** Any other background work. */
  DEFAULT
}

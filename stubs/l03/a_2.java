// Stand-in for com.chuckerteam.chucker.api.ChuckerCollector (library-no-op, the artifact release builds use) under the minified name l03.a_2.
package l03;

import android.content.Context;

/** The collector the HTTP inspector would store calls in; like the no-op library, it keeps nothing. */
public final class a_2 {
  public a_2(Context context) {
  }
}

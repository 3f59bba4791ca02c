// Stand-in for androidx.lifecycle.ViewTreeLifecycleOwner under the minified name the code calls.
package androidx.lifecycle;

import android.view.View;

/**
 * ViewTreeLifecycleOwner: {@code a} is get, {@code b} is set. Written in Java so that it calls the
 * static get/set that lifecycle 2.5 (a Java class) and 2.8 (a Kotlin facade) both have.
 */
public final class j1_2 {
  private j1_2() {}

  public static LifecycleOwner a(View view) {
    return ViewTreeLifecycleOwner.get(view);
  }

  public static void b(View view, LifecycleOwner owner) {
    ViewTreeLifecycleOwner.set(view, owner);
  }
}

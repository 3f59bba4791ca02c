// Stand-in for androidx.lifecycle.ViewTreeViewModelStoreOwner under the minified name the code calls.
package androidx.lifecycle;

import android.view.View;

/**
 * ViewTreeViewModelStoreOwner: {@code a} is get, {@code b} is set. Written in Java so that it
 * calls the static get/set that lifecycle 2.5 and 2.8 both have.
 */
public final class k1_2 {
  private k1_2() {}

  public static ViewModelStoreOwner a(View view) {
    return ViewTreeViewModelStoreOwner.get(view);
  }

  public static void b(View view, ViewModelStoreOwner owner) {
    ViewTreeViewModelStoreOwner.set(view, owner);
  }
}

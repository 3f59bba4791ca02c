// Stand-in for androidx.databinding.DataBindingUtil under the minified name the code imports.
package androidx.databinding;

/**
 * {@code d} is DataBindingUtil.getDefaultComponent.
 */
public final class f_2 {
  private f_2() {}

  /** getDefaultComponent; null unless one was set. */
  public static e_2 d() {
    return (e_2) DataBindingUtil.getDefaultComponent();
  }
}

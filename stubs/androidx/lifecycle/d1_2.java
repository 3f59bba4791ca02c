// Stand-in for androidx.lifecycle.ViewModelProvider under the minified name the code imports.
package androidx.lifecycle;

/**
 * Only the nested {@link b_2} (ViewModelProvider.Factory) is used by the code.
 */
public final class d1_2 {
  private d1_2() {}

  /** Stand-in for {@link ViewModelProvider.Factory}. */
  public interface b_2 extends ViewModelProvider.Factory {
  }
}

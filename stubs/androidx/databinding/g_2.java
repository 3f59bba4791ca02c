// Stand-in for androidx.databinding.InverseBindingListener under the minified name the code imports.
package androidx.databinding;

/**
 * InverseBindingListener; {@code a} is onChange.
 */
public interface g_2 extends InverseBindingListener {
  /** onChange. */
  void a();

  @Override
  default void onChange() {
    a();
  }
}

// Stand-in for androidx.lifecycle.LiveData under the minified name the code imports.
package androidx.lifecycle;

/**
 * LiveData under its minified name. A cast to h0_2 only holds for objects made as an h0_2 (or a
 * subclass); a plain LiveData is not one.
 */
public abstract class h0_2<T> extends LiveData<T> {
  public h0_2() {
    super();
  }

  public h0_2(T value) {
    super(value);
  }
}

// Stand-in for androidx.lifecycle.MutableLiveData under the minified name the code imports.
package androidx.lifecycle;

/**
 * MutableLiveData under its minified name. A cast to j0_2 only holds for objects made as a j0_2;
 * a plain MutableLiveData is not one.
 */
public class j0_2<T> extends MutableLiveData<T> {
  public j0_2() {
    super();
  }

  public j0_2(T value) {
    super(value);
  }
}

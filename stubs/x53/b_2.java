// Stand-in for dagger.android.AndroidInjector under the minified name the code imports.
package x53;

/**
 * The minified name of {@link dagger.android.AndroidInjector}; the nested {@link a_2} is
 * {@link dagger.android.AndroidInjector.Factory}.
 */
public interface b_2<T> extends dagger.android.AndroidInjector<T> {

  /** Stand-in for {@link dagger.android.AndroidInjector.Factory}. */
  interface a_2<T> extends dagger.android.AndroidInjector.Factory<T> {
  }
}

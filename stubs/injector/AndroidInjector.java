// Stand-in for dagger.android.AndroidInjector under the name injector.AndroidInjector that the code imports.
package injector;

/** Another name the code uses for {@link dagger.android.AndroidInjector}. */
public interface AndroidInjector<T> extends dagger.android.AndroidInjector<T> {

  /** {@link dagger.android.AndroidInjector.Factory} under this name. */
  interface Factory<T> extends dagger.android.AndroidInjector.Factory<T> {
  }
}

// Stand-in for dagger.android.AndroidInjector under the name injection.members.MembersInjector that the waiting injectors import.
package injection.members;

/**
 * Another name the code uses for {@link dagger.android.AndroidInjector}; the nested {@link Factory} is
 * {@link dagger.android.AndroidInjector.Factory}. The waiting screens' injectors extend both.
 */
public interface MembersInjector<T> extends dagger.android.AndroidInjector<T> {

  /** Stand-in for {@link dagger.android.AndroidInjector.Factory}. */
  interface Factory<T> extends dagger.android.AndroidInjector.Factory<T> {
  }
}

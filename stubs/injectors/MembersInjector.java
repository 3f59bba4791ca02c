// Stand-in for dagger.android.AndroidInjector under the name injectors.MembersInjector that the code imports.
package injectors;

/** Another name the code uses for {@link dagger.android.AndroidInjector}. */
public interface MembersInjector<T> extends dagger.android.AndroidInjector<T> {

  /** The subcomponent's creator: {@link dagger.android.AndroidInjector.Factory} under this name. */
  interface Builder<T> extends dagger.android.AndroidInjector.Factory<T> {
  }

  /** The same creator under the other name some subcomponents use. */
  interface MembersInjectorBuilder<T> extends dagger.android.AndroidInjector.Factory<T> {
  }
}

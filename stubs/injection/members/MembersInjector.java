// Stand-in for dagger.MembersInjector under the name injection.members.MembersInjector that the code imports.
package injection.members;

/** Another name the code uses for {@link dagger.MembersInjector}. */
public interface MembersInjector<T> extends dagger.MembersInjector<T> {
}

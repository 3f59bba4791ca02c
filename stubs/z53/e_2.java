// Stand-in for dagger.internal.Factory under the minified name the code imports.
package z53;

/**
 * The minified name of {@link dagger.internal.Factory}. It also implements the provider names
 * of y63 (a_2, Provider, Provider2), so one factory can be handed to any of them.
 */
public interface e_2<T> extends dagger.internal.Factory<T>, y63.a_2<T>, y63.Provider<T>,
    y63.Provider2<T> {
}

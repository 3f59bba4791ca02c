// Stand-in for dagger.internal.Factory under the name injection.core.Factory that the code imports.
package injection.core;

/**
 * Another name the code uses for {@link dagger.internal.Factory}; it is also an
 * {@link injection.provider.Provider}, so a factory can go where one is asked for.
 */
public interface Factory<T> extends dagger.internal.Factory<T>, injection.provider.Provider<T> {
}

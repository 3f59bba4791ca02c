// Stand-in for dagger.internal.Factory under the name app.logging.Factory that the code imports.
package app.logging;

/**
 * Another name the code uses for {@link dagger.internal.Factory}. It extends the provider names
 * its users take, so a Factory can go wherever one of them is asked for.
 */
public interface Factory<T> extends dagger.internal.Factory<T>,
    app.logging.Provider2<T>,
    provider.Provider2<T>,
    y63.a_2<T> {
}

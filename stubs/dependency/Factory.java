// Stand-in for dagger.internal.Factory under the name dependency.Factory that the code imports.
package dependency;

/**
 * Another name the code uses for {@link dagger.internal.Factory}. It extends the provider names
 * its users take, so a Factory can go wherever one of them is asked for.
 */
public interface Factory<T> extends z53.e_2<T>,
    injection.Provider2<T>,
    inject.Provider2<T> {
}

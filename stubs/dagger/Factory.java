// Stand-in for dagger.internal.Factory under the name dagger.Factory that the code imports.
package dagger;

/**
 * Another name the code uses for {@link dagger.internal.Factory}. It extends the provider names
 * the code uses too, so a Factory can go wherever one of them is asked for.
 */
public interface Factory<T> extends dagger.internal.Factory<T>,
    inject.Provider<T>,
    inject.Provider2<T>,
    injection.Provider<T>,
    injection.Provider2<T>,
    injection.InstanceProvider<T>,
    providers.Provider2<T>,
    provision.Provider2<T>,
    di.provider.Provider2<T>,
    y63.a_2<T>,
    y63.Provider<T>,
    y63.Provider2<T> {
}

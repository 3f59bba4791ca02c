package app.profile;

import navigation.Navigator2;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * {@link Factory} for {@link SocialProfileRouter}
 */
public final class ProfileApiFactory implements Factory<SocialProfileRouter> {

    /**
     * Dependency clients will fill
     */
    private final Provider<Navigator2> navigatorProvider;

    /**
     * Constructs the {@link Factory}
     *
     * @param navigatorProvider Dependency clients will fill
     */
    public ProfileApiFactory(final Provider<Navigator2> navigatorProvider) {
        // Only the navigator provider is stored; the navigator is resolved later, in get().
        this.navigatorProvider = navigatorProvider;
    }

    /**
     * Creates a {@link Factory} parametrized object
     *
     * @param navigatorProvider Dependency clients will fill
     * @return the {@link Factory} created
     */
    public static ProfileApiFactory create(final Provider<Navigator2> navigatorProvider) {
        // Each call builds a new factory around the given provider.
        return new ProfileApiFactory(navigatorProvider);
    }

    /**
     * Creates a new {@link SocialProfileRouter}
     *
     * @param navigator Dependency clients will fill
     */
    public static SocialProfileRouter newInstance(final Navigator2 navigator) {

        // The navigator is passed straight through with no null check.
        return new SocialProfileRouter(navigator);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public SocialProfileRouter get() {

        // Each call resolves the navigator again and builds a new router.
        return newInstance(navigatorProvider.get());
    }
}

package app.profile;

import androidx.lifecycle.ViewModelProvider;

import app.catalog.context.CardStackConfig;

import br.com.miretec.socialprofile.view.SocialProfileFragment;

import feature.socialprofile.SocialProfileScreenListener;

import navigation.Navigator2;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * {@link Factory} for {@link SocialProfileFragment}
 */
public final class SocialProfileFragmentFactory implements Factory<SocialProfileFragment> {

    /**
     * Dependency clients will fill
     */
    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    /**
     * Dependency clients will fill
     */
    private final Provider<CardStackConfig> cardStackConfigProvider;

    /**
     * Dependency clients will fill
     */
    private final Provider<Navigator2> navigatorProvider;

    /**
     * Dependency clients will fill
     */
    private final Provider<SocialProfileScreenListener> feedSocialProfileNavigatorProvider;

    /**
     * Constructs the {@link Factory}
     *
     * @param viewModelFactoryProvider            Dependency clients will fill
     * @param cardStackConfigProvider             Dependency clients will fill
     * @param navigatorProvider                   Dependency clients will fill
     * @param feedSocialProfileNavigatorProvider  Dependency clients will fill
     */
    public SocialProfileFragmentFactory(final Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
                                        final Provider<CardStackConfig> cardStackConfigProvider, final Provider<Navigator2> navigatorProvider,
                                        final Provider<SocialProfileScreenListener> feedSocialProfileNavigatorProvider) {
        // The four providers are only stored; no view model factory, config or navigator is
        // resolved while this factory is built.
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.cardStackConfigProvider = cardStackConfigProvider;
        this.navigatorProvider = navigatorProvider;
        this.feedSocialProfileNavigatorProvider = feedSocialProfileNavigatorProvider;
    }

    /**
     * Creates a {@link Factory} parametrized object
     *
     * @param viewModelFactoryProvider            Dependency clients will fill
     * @param cardStackConfigProvider             Dependency clients will fill
     * @param navigatorProvider                   Dependency clients will fill
     * @param feedSocialProfileNavigatorProvider  Dependency clients will fill
     * @return the {@link Factory} created
     */
    public static SocialProfileFragmentFactory create(final Provider<ViewModelProvider.Factory> viewModelFactoryProvider, final Provider<CardStackConfig> cardStackConfigProvider,
                                                      final Provider<Navigator2> navigatorProvider, final Provider<SocialProfileScreenListener> feedSocialProfileNavigatorProvider) {
        // Each call returns a new factory; the arguments must follow the constructor order, which
        // is also the order the fragment's dependencies are listed in.
        return new SocialProfileFragmentFactory(viewModelFactoryProvider, cardStackConfigProvider, navigatorProvider, feedSocialProfileNavigatorProvider);
    }

    /**
     * Creates a new {@link SocialProfileFragment}
     *
     * @param viewModelFactory                    Dependency clients will fill
     * @param cardStackConfig                     Dependency clients will fill
     * @param navigator                           Dependency clients will fill
     * @param feedSocialProfileNavigator          Dependency clients will fill
     */
    public static SocialProfileFragment newInstance(final ViewModelProvider.Factory viewModelFactory, final CardStackConfig cardStackConfig, final Navigator2 navigator, final SocialProfileScreenListener feedSocialProfileNavigator) {

        // The fragment takes its dependencies through its constructor, so building it by any other
        // path would skip them. Arguments go in constructor order: view model factory, card stack
        // config, navigator, screen listener.
        return new SocialProfileFragment(viewModelFactory, cardStackConfig, navigator, feedSocialProfileNavigator);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public SocialProfileFragment get() {

        // Every call resolves all four providers again and builds a new fragment instance, so
        // fragments are never reused through this factory.
        return newInstance(viewModelFactoryProvider.get(), cardStackConfigProvider.get(), navigatorProvider.get(), feedSocialProfileNavigatorProvider.get());
    }
}

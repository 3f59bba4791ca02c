package app.di.fragments;

import androidx.lifecycle.ViewModelProvider;

import br.com.miretec.socialfullscreen.view.SocialFullscreenImageFragment;

import dagger.internal.Factory;

import javax.inject.Provider;

import navigation.Navigator2;

/**
 * A {@link Factory} for constructing {@link SocialFullscreenImageFragment} instances.
 */
public final class SocialFullscreenImageFragmentFactory implements Factory<SocialFullscreenImageFragment> {

    /**
     * Both dependencies are held as Providers and resolved only inside get(), never in the
     * constructor.
     */
    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;
    private final Provider<Navigator2> helperProvider;

	/**
	 * Creates a {@link SocialFullscreenImageFragmentFactory} instance.
	 *
	 * @param viewModelFactoryProvider
	 *      An instance of a {@link Provider} for a {@link ViewModelProvider.Factory}.
	 * @param helperProvider
	 *      An instance of a {@link Provider} for a {@link Navigator2}.
	 */
	public SocialFullscreenImageFragmentFactory(
      final Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
		final Provider<Navigator2> helperProvider) {
		this.viewModelFactoryProvider = viewModelFactoryProvider;
		this.helperProvider = helperProvider;
	}

	/**
	 * Creates a new {@link SocialFullscreenImageFragmentFactory} instance.
	 *
	 * @param viewModelFactoryProvider
	 *      An instance of a {@link Provider} for a {@link ViewModelProvider.Factory}.
	 * @param helperProvider
	 *      An instance of a {@link Provider} for a {@link Navigator2}.
	 * @return
	 *      A new {@link SocialFullscreenImageFragmentFactory} instance.
	 */
	public static SocialFullscreenImageFragmentFactory create(
      final Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
		final Provider<Navigator2> helperProvider) {
		return new SocialFullscreenImageFragmentFactory(viewModelFactoryProvider, helperProvider);
	}

	/**
	 * Creates a new {@link SocialFullscreenImageFragment} instance.
	 *
	 * @param viewModelFactory
	 *      A {@link ViewModelProvider.Factory} instance.
	 * @param helper
	 *      A {@link Navigator2} instance.
	 * @return
	 *      A {@link SocialFullscreenImageFragment} instance.
	 */
	public static SocialFullscreenImageFragment newInstance(final ViewModelProvider.Factory viewModelFactory, final Navigator2 helper) {
		// Argument order matters: the view-model factory comes first and the Navigator2 second,
		// matching the fragment constructor.
		return new SocialFullscreenImageFragment(viewModelFactory, helper);
	}

	@Override
	public SocialFullscreenImageFragment get() {
		// Each call resolves both providers, left to right, and builds a new fragment; providers
		// returning shared instances make those shared across fragments.
		return newInstance(viewModelFactoryProvider.get(), helperProvider.get());
	}
}

package app.di.fragments;

import app.chat.analytics.TabOriginMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * A {@link Factory} for constructing {@link DefaultSocialFullscreenCardFactory} instances.
 */
public final class DependencyProviderFactory implements Factory<DefaultSocialFullscreenCardFactory> {

	/**
	 * Stored as a Provider so the mapper is looked up on each get() rather than once at
	 * construction.
	 */
	private final Provider<TabOriginMapper> tabOriginMapperProvider;

	/**
	 * Creates a {@link DependencyProviderFactory} instance.
	 *
	 * @param tabOriginMapperProvider
	 *      An instance of a {@link Provider} for a {@link TabOriginMapper}.
	 */
	public DependencyProviderFactory(final Provider<TabOriginMapper> tabOriginMapperProvider) {
		this.tabOriginMapperProvider = tabOriginMapperProvider;
	}

	/**
	 * Creates a new {@link DependencyProviderFactory} instance.
	 *
	 * @param tabOriginMapperProvider
	 *      An instance of a {@link Provider} for a {@link TabOriginMapper}.
	 * @return
	 *      A new {@link DependencyProviderFactory} instance.
	 */
	public static DependencyProviderFactory create(final Provider<TabOriginMapper> tabOriginMapperProvider) {
		// Static entry point used by generated component code; it does not call get() on the
		// provider.
		return new DependencyProviderFactory(tabOriginMapperProvider);
	}

	/**
	 * Creates a new {@link DefaultSocialFullscreenCardFactory} instance.
	 *
	 * @param tabOriginMapper
	 *      A {@link TabOriginMapper} instance.
	 * @return
	 *      A {@link DefaultSocialFullscreenCardFactory} instance.
	 */
	public static DefaultSocialFullscreenCardFactory newInstance(final TabOriginMapper tabOriginMapper) {
		return new DefaultSocialFullscreenCardFactory(tabOriginMapper);
	}

	@Override
	public DefaultSocialFullscreenCardFactory get() {
		// Resolves the mapper at call time, so each get() yields a new card factory built from
		// whatever the provider returns then.
		return newInstance(tabOriginMapperProvider.get());
	}
}

package app.di.content;

import analytics11.AnalyticsTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * A {@link Factory} for constructing {@link ChatEventTracker} instances.
 */
public final class ContentFactory implements Factory<ChatEventTracker> {

	/**
	 * Resolved only in get(), so the tracker is fetched each time a ChatEventTracker is built.
	 */
	private final Provider<AnalyticsTracker> provider;

	/**
	 * Creates a {@link ContentFactory} instance.
	 *
	 * @param provider
	 *      An instance of a {@link Provider} for a {@link AnalyticsTracker}.
	 */
	public ContentFactory(final Provider<AnalyticsTracker> provider) {
		this.provider = provider;
	}

	/**
	 * Creates a new {@link ContentFactory} instance.
	 *
	 * @param provider
	 *      An instance of a {@link Provider} for a {@link AnalyticsTracker}.
	 * @return
	 *      A new {@link ContentFactory} instance.
	 */
	public static ContentFactory create(final Provider<AnalyticsTracker> provider) {
		return new ContentFactory(provider);
	}

	/**
	 * Creates a new {@link ChatEventTracker} instance.
	 *
	 * @param analyticsTracker
	 *      A {@link AnalyticsTracker} instance.
	 * @return
	 *      A {@link ChatEventTracker} instance.
	 */
	public static ChatEventTracker newInstance(final AnalyticsTracker analyticsTracker) {
		// Each call constructs a separate tracker wrapping the given analytics tracker.
		return new ChatEventTracker(analyticsTracker);
	}

	@Override
	public ChatEventTracker get() {
		return newInstance(provider.get());
	}
}

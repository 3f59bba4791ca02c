package app.subscription.di;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * A factory for creating SharedPrefsSubscriptionOpenedStorage objects.
 */
public final class PreferencesStoreFactory implements Factory<SharedPrefsSubscriptionOpenedStorage> {

	/** The provider to get a new instance of SharedPreferences. */
	private final Provider<SharedPreferences> preferencesProvider;

	/**
	 * Instantiates a new factory.
	 *
	 * @param preferencesProvider The provider to get a new instance of SharedPreferences.
	 */
	public PreferencesStoreFactory(Provider<SharedPreferences> preferencesProvider) {
		// The provider is stored, not resolved, so the SharedPreferences lookup is deferred until
		// get is called.
		this.preferencesProvider = preferencesProvider;
	}

	/**
	 * @param preferencesProvider The provider to get a new instance of SharedPreferences.
	 * @return a new factory
	 */
	public static PreferencesStoreFactory create(Provider<SharedPreferences> preferencesProvider) {
		return new PreferencesStoreFactory(preferencesProvider);
	}

	/**
	 * Creates the storage.
	 *
	 * @param preferences An instance of SharedPreferences.
	 * @return A new instance of SharedPrefsSubscriptionOpenedStorage.
	 */
	public static SharedPrefsSubscriptionOpenedStorage newInstance(SharedPreferences preferences) {
		// Usable without a provider, for example in tests, by passing the preferences directly.
		return new SharedPrefsSubscriptionOpenedStorage(preferences);
	}

	/**
	 * Creates the storage with the provided SharedPreferences.
	 */
	@Override
	public SharedPrefsSubscriptionOpenedStorage get() {
		// The provider is queried on every call, so each storage gets whatever SharedPreferences
		// the provider yields at that moment.
		return newInstance(preferencesProvider.get());
	}

}

package app.loyalty.factories;

import android.content.SharedPreferences;

import app.json.converter.JsonConverter;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * {@link Factory} for {@link LoyaltyCardViewedCache}
 */
public final class LoyaltyStoreFactory implements Factory<LoyaltyCardViewedCache> {

    /**
     * Dependency clients will fill
     */
    private final Provider<SharedPreferences> sharedPreferencesProvider;

    /**
     * Dependency clients will fill
     */
    private final Provider<JsonConverter> jsonConverterProvider;

    /**
     * Constructs the {@link Factory}
     *
     * @param sharedPreferencesProvider Dependency clients will fill
     * @param jsonConverterProvider     Dependency clients will fill
     */
    public LoyaltyStoreFactory(final Provider<SharedPreferences> sharedPreferencesProvider, final Provider<JsonConverter> jsonConverterProvider) {
        // Both providers are stored unresolved; the preferences and the converter are only fetched
        // in get().
        this.sharedPreferencesProvider = sharedPreferencesProvider;
        this.jsonConverterProvider = jsonConverterProvider;
    }

    /**
     * Creates a {@link Factory} parametrized object
     *
     * @param sharedPreferencesProvider Dependency clients will fill
     * @param jsonConverterProvider     Dependency clients will fill
     * @return the {@link Factory} created
     */
    public static LoyaltyStoreFactory create(final Provider<SharedPreferences> sharedPreferencesProvider, final Provider<JsonConverter> jsonConverterProvider) {
        // Each call creates a new factory around the given providers; no instance is cached.
        return new LoyaltyStoreFactory(sharedPreferencesProvider, jsonConverterProvider);
    }

    /**
     * Creates a new {@link LoyaltyCardViewedCache}
     *
     * @param sharedPreferences Dependency clients will fill
     * @param jsonConverter     Dependency clients will fill
     */
    public static LoyaltyCardViewedCache newInstance(final SharedPreferences sharedPreferences, final JsonConverter jsonConverter) {

        // Preferences come first and the converter second, matching the cache's constructor.
        // Nothing is checked for null at this point.
        return new LoyaltyCardViewedCache(sharedPreferences, jsonConverter);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public LoyaltyCardViewedCache get() {

        // Both providers are queried on every call, so each get() returns a new cache built from
        // whatever the providers supply at that moment.
        return newInstance(sharedPreferencesProvider.get(), jsonConverterProvider.get());
    }
}

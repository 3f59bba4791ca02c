package app.loyalty.factories;

import android.content.SharedPreferences;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * {@link Factory} for {@link NotViewedLoyaltyCardsStore}
 */
public final class PreferencesStoreFactory implements Factory<NotViewedLoyaltyCardsStore> {

    /**
     * Dependency clients will fill
     */
    private final Provider<SharedPreferences> sharedPreferencesProvider;

    /**
     * Constructs the {@link Factory}
     *
     * @param sharedPreferencesProvider Dependency clients will fill
     */
    public PreferencesStoreFactory(final Provider<SharedPreferences> sharedPreferencesProvider) {
        // Only the provider is kept; the preferences object is resolved later, on each get().
        this.sharedPreferencesProvider = sharedPreferencesProvider;
    }

    /**
     * Creates a {@link Factory} parametrized object
     *
     * @param sharedPreferencesProvider Dependency clients will fill
     * @return the {@link Factory} created
     */
    public static PreferencesStoreFactory create(final Provider<SharedPreferences> sharedPreferencesProvider) {
        return new PreferencesStoreFactory(sharedPreferencesProvider);
    }

    /**
     * Creates a new {@link NotViewedLoyaltyCardsStore}
     *
     * @param sharedPreferences Dependency clients will fill
     */
    public static NotViewedLoyaltyCardsStore newInstance(final SharedPreferences sharedPreferences) {

        // The store is built around whatever preferences instance is given, with no null check
        // here.
        return new NotViewedLoyaltyCardsStore(sharedPreferences);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public NotViewedLoyaltyCardsStore get() {

        // A new store is made on every call, though several may end up wrapping the same
        // preferences if the provider returns a shared one.
        return newInstance(sharedPreferencesProvider.get());
    }
}

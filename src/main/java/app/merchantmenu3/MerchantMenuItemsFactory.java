/*
 * Produces a MerchantClubPreferencesRepository that wraps a MerchantClubPreferences taken from the
 * stored provider; get calls newInstance with that value.
 */
package app.merchantmenu3;

import app.merchant.clubdialog.MerchantClubPreferences;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class MerchantMenuItemsFactory implements Factory<MerchantClubPreferencesRepository> {
    private final Provider<MerchantClubPreferences> sourceProvider;

    public MerchantMenuItemsFactory(Provider<MerchantClubPreferences> provider2) {
        this.sourceProvider = provider2;
    }

    public static MerchantMenuItemsFactory create(Provider<MerchantClubPreferences> provider2) {
        return new MerchantMenuItemsFactory(provider2);
    }

    public static MerchantClubPreferencesRepository newInstance(MerchantClubPreferences merchantClubPreferences) {
        return new MerchantClubPreferencesRepository(merchantClubPreferences);
    }

    @Override
    public MerchantClubPreferencesRepository get() {
        // The preferences provider is read on every call and a new repository is built each time,
        // so two calls never return the same repository object.
        return newInstance(this.sourceProvider.get());
    }
}

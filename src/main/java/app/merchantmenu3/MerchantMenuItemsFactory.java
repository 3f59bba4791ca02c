package app.merchantmenu3;

import app.merchant.clubdialog.MerchantClubPreferences;

import inject.Provider2;

import binding.Factory;

/**
 * Wraps MerchantClubPreferences in a repository and resolves the preferences fresh on each get().
 */
public final class MerchantMenuItemsFactory implements Factory<MerchantClubPreferencesRepository> {
    private final Provider2<MerchantClubPreferences> sourceProvider;

    public MerchantMenuItemsFactory(Provider2<MerchantClubPreferences> provider2) {
        this.sourceProvider = provider2;
    }

    public static MerchantMenuItemsFactory create(Provider2<MerchantClubPreferences> provider2) {
        return new MerchantMenuItemsFactory(provider2);
    }

    /**
     * The single preferences dependency goes straight into the repository constructor.
     */
    public static MerchantClubPreferencesRepository newInstance(MerchantClubPreferences merchantClubPreferences) {
        return new MerchantClubPreferencesRepository(merchantClubPreferences);
    }

    @Override
    public MerchantClubPreferencesRepository get() {
        return newInstance(this.sourceProvider.get());
    }
}

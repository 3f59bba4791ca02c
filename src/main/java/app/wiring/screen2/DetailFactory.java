package app.wiring.screen2;

import provider.Provider2;
import factory.Factory;

/**
 * Produces a new CardAdsAnalyticsModel per get(), wrapping whatever MenuItemDiffCallback the
 * provider returns at that time.
 */
public final class DetailFactory implements Factory<CardAdsAnalyticsModel>
{
    private final Provider2<MenuItemDiffCallback> provider;

    public DetailFactory(Provider2<MenuItemDiffCallback> provider) {
        this.provider = provider;
    }

    public static DetailFactory create(Provider2<MenuItemDiffCallback>
            provider) {
        return new DetailFactory(provider);
    }

    /**
     * Lets callers supply the callback directly and skip the provider.
     */
    public static CardAdsAnalyticsModel newInstance(
            MenuItemDiffCallback menuItemDiffCallback) {
        return new CardAdsAnalyticsModel(menuItemDiffCallback);
    }

    @Override
    public CardAdsAnalyticsModel get() {
        return newInstance(this.provider.get());
    }
}

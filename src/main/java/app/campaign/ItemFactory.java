/*
 * Hands out a new CampaignTagMatcher on each get() call, wrapping the CampaignConfig its provider
 * returns at that point; provide builds one from a config already in hand.
 */
package app.campaign;

import campaign.config.CampaignConfig;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class ItemFactory implements Factory<CampaignTagMatcher>
{
    private final Provider<CampaignConfig> itemProvider;

    public ItemFactory(Provider<CampaignConfig> itemProvider)
    {
        this.itemProvider = itemProvider;
    }

    public static ItemFactory create(Provider<CampaignConfig> itemProvider)
    {
        return new ItemFactory(itemProvider);
    }

    public static CampaignTagMatcher provide(CampaignConfig campaignConfigService)
    {
        return new CampaignTagMatcher(campaignConfigService);
    }

    @Override
    public CampaignTagMatcher get()
    {
        // The provider is asked again on each call, so two calls can return matchers holding
        // different configs if the provider returns different ones.
        return provide(itemProvider.get());
    }
}

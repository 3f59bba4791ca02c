/*
 * Builds a GetCampaignList from a CampaignConfig and a PromoDiscountTagsMapper on every get(),
 * asking both providers afresh each time and caching nothing.
 */
package app.campaign;

import campaign.config.CampaignConfig;
import app.campaign.mapping.PromoDiscountTagsMapper;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class ListFactory implements Factory<GetCampaignList>
{
    /**
     * storeProvider supplies the campaign config and itemsProvider the tag mapper; order matters
     * because provide takes the config first and the mapper second.
     */
    private final Provider<CampaignConfig> storeProvider;
    private final Provider<PromoDiscountTagsMapper> itemsProvider;

    public ListFactory(Provider<CampaignConfig> storeProvider, Provider<PromoDiscountTagsMapper> itemsProvider)
    {
        this.storeProvider = storeProvider;
        this.itemsProvider = itemsProvider;
    }

    public static ListFactory create(Provider<CampaignConfig> storeProvider, Provider<PromoDiscountTagsMapper> itemsProvider)
    {
        return new ListFactory(storeProvider, itemsProvider);
    }

    public static GetCampaignList provide(CampaignConfig campaignConfigService, PromoDiscountTagsMapper campaignMapper)
    {
        return new GetCampaignList(campaignConfigService, campaignMapper);
    }

    @Override
    public GetCampaignList get()
    {
        return provide(storeProvider.get(), itemsProvider.get());
    }
}

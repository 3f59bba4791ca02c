/*
 * Assembles a GetPromotionCampaign from three sources: the campaign config, the campaign
 * repository and SessionRepository2. Each is fetched from its provider whenever get() runs, and a
 * new instance is returned every time.
 */
package app.campaign;

import campaign.config.CampaignConfig;
import app.sync.di.CampaignRepository;
import address3.SessionRepository2;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class MenuFactory implements Factory<GetPromotionCampaign>
{
    /**
     * The field names do not describe their types: storeProvider yields the config,
     * catalogProvider the CampaignRepository and priceProvider the SessionRepository2.
     */
    private final Provider<CampaignConfig> storeProvider;
    private final Provider<CampaignRepository> catalogProvider;
    private final Provider<SessionRepository2> priceProvider;

    public MenuFactory(Provider<CampaignConfig> storeProvider, Provider<CampaignRepository> catalogProvider, Provider<SessionRepository2> priceProvider)
    {
        this.storeProvider = storeProvider;
        this.catalogProvider = catalogProvider;
        this.priceProvider = priceProvider;
    }

    public static MenuFactory create(Provider<CampaignConfig> storeProvider, Provider<CampaignRepository> catalogProvider, Provider<SessionRepository2> priceProvider)
    {
        return new MenuFactory(storeProvider, catalogProvider, priceProvider);
    }

    public static GetPromotionCampaign provide(CampaignConfig campaignConfigService, CampaignRepository campaignRepository, SessionRepository2 sessionRepository)
    {
        return new GetPromotionCampaign(campaignConfigService, campaignRepository, sessionRepository);
    }

    @Override
    public GetPromotionCampaign get()
    {
        // The providers are called left to right, config first, so any side effect of one
        // provider's get() happens before the next is asked.
        return provide(storeProvider.get(), catalogProvider.get(), priceProvider.get());
    }
}

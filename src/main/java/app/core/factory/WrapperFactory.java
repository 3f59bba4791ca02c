/*
 * Creates DonationDefaultRepository instances around a CampaignDataSource for Dagger. get pulls a
 * data source from the held provider and passes it to wrap, the static entry that also builds the
 * repository directly.
 */
package app.core.factory;

import dagger.internal.Factory;
import donation.CampaignDataSource;
import javax.inject.Provider;

public final class WrapperFactory implements Factory<DonationDefaultRepository> {
    private final Provider<CampaignDataSource> provider;

    public WrapperFactory(Provider<CampaignDataSource> provider) {
        this.provider = provider;
    }

    public static WrapperFactory create(Provider<CampaignDataSource> provider) {
        return new WrapperFactory(provider);
    }

    public static DonationDefaultRepository wrap(CampaignDataSource campaignDataSource) {
        return new DonationDefaultRepository(campaignDataSource);
    }

    @Override
    public DonationDefaultRepository get() {
        return wrap(provider.get());
    }
}

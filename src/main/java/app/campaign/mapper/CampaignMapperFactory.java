/*
 * Dagger factory for SocialPostReportDialogNavigator. It keeps a Provider<Navigator2>, and each
 * get() resolves that provider and passes the Navigator2 to newInstance(), which constructs a new
 * navigator.
 */
package app.campaign.mapper;

import navigation.Navigator2;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CampaignMapperFactory implements Factory<SocialPostReportDialogNavigator> {
    private final Provider<Navigator2> provider;

    public CampaignMapperFactory(Provider<Navigator2> provider) {
        this.provider = provider;
    }

    public static CampaignMapperFactory create(Provider<Navigator2> provider) {
        return new CampaignMapperFactory(provider);
    }

    /**
     * Direct construction path with no provider lookup.
     */
    public static SocialPostReportDialogNavigator newInstance(Navigator2 navigator) {
        return new SocialPostReportDialogNavigator(navigator);
    }

    @Override
    public SocialPostReportDialogNavigator get() {
        return newInstance(provider.get());
    }
}

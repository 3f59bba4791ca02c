/*
 * Builds a CampaignPluginView from the plugin context and a CampaignPluginViewModel. get() asks
 * the context provider first, then the view model provider, and returns a new view on each call.
 */
package app.store2;

import checkout.plugin.PluginContext2;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CatalogFactory implements Factory<CampaignPluginView> {
    private final Provider<PluginContext2> clientProvider;
    /**
     * detailsProvider yields the view model and is called on every get(), so any sharing of one
     * view model between views comes from how this provider is bound.
     */
    private final Provider<CampaignPluginViewModel> detailsProvider;

    public CatalogFactory(Provider<PluginContext2> clientProvider, Provider<CampaignPluginViewModel> detailsProvider) {
        this.clientProvider = clientProvider;
        this.detailsProvider = detailsProvider;
    }

    public static CatalogFactory create(Provider<PluginContext2> clientProvider, Provider<CampaignPluginViewModel> detailsProvider) {
        return new CatalogFactory(clientProvider, detailsProvider);
    }

    public static CampaignPluginView newInstance(PluginContext2 client, CampaignPluginViewModel details) {
        return new CampaignPluginView(client, details);
    }

    @Override // javax.inject.Provider
    public CampaignPluginView get() {
        return newInstance(this.clientProvider.get(), this.detailsProvider.get());
    }
}

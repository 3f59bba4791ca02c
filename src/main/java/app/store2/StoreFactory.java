/*
 * Builds a CampaignPluginViewModel from the plugin context, a CampaignUiModelMapper and an
 * UpdateCampaignUseCase. get() draws each from its provider once, in context, mapper, use case
 * order, and newInstance passes them to the constructor in that same order.
 */
package app.store2;

import checkout.plugin.PluginContext2;

import app.checkout.campaign.UpdateCampaignUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StoreFactory implements Factory<CampaignPluginViewModel> {
    private final Provider<PluginContext2> clientProvider;
    private final Provider<UpdateCampaignUseCase> rulesProvider;
    /**
     * sourceProvider yields the mapper and rulesProvider yields the campaign use case; the field
     * order here differs from the constructor's.
     */
    private final Provider<CampaignUiModelMapper> sourceProvider;

    /**
     * The mapper provider comes second and the use case provider third, the same order that
     * create() and get() follow.
     */
    public StoreFactory(Provider<PluginContext2> clientProvider, Provider<CampaignUiModelMapper> sourceProvider, Provider<UpdateCampaignUseCase> rulesProvider) {
        this.clientProvider = clientProvider;
        this.sourceProvider = sourceProvider;
        this.rulesProvider = rulesProvider;
    }

    public static StoreFactory create(Provider<PluginContext2> clientProvider, Provider<CampaignUiModelMapper> sourceProvider, Provider<UpdateCampaignUseCase> rulesProvider) {
        return new StoreFactory(clientProvider, sourceProvider, rulesProvider);
    }

    public static CampaignPluginViewModel newInstance(PluginContext2 client, CampaignUiModelMapper source, UpdateCampaignUseCase rules) {
        return new CampaignPluginViewModel(client, source, rules);
    }

    @Override // javax.inject.Provider
    public CampaignPluginViewModel get() {
        return newInstance(this.clientProvider.get(), this.sourceProvider.get(), this.rulesProvider.get());
    }
}

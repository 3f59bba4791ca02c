/*
 * Builds a CampaignServiceDataSource from a CampaignApi, a CampaignResponseMapper, an
 * ErrorReporter and a CampaignConfig. The constructor and create() only store the four providers,
 * so nothing is resolved until get() runs. get() then asks each provider for its value in field
 * order and passes the results to newInstance().
 */
package app.campaign.api;

import br.com.miretec.campaign.data.datasource.remote.api.CampaignApi;

import app.factory.base.CampaignResponseMapper;

import app.di.monitoring.ErrorReporter;

import campaign.config.CampaignConfig;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CampaignApiFactory implements Factory<CampaignServiceDataSource> {
    private final Provider<CampaignApi> campaignApiProvider;
    private final Provider<CampaignResponseMapper> responseMapperProvider;
    private final Provider<ErrorReporter> errorReporterProvider;
    private final Provider<CampaignConfig> campaignConfigProvider;

    public CampaignApiFactory(Provider<CampaignApi> campaignApiProvider, Provider<CampaignResponseMapper> responseMapperProvider, Provider<ErrorReporter> errorReporterProvider, Provider<CampaignConfig> campaignConfigProvider) {
        this.campaignApiProvider = campaignApiProvider;
        this.responseMapperProvider = responseMapperProvider;
        this.errorReporterProvider = errorReporterProvider;
        this.campaignConfigProvider = campaignConfigProvider;
    }

    public static CampaignApiFactory create(Provider<CampaignApi> campaignApiProvider, Provider<CampaignResponseMapper> responseMapperProvider, Provider<ErrorReporter> errorReporterProvider, Provider<CampaignConfig> campaignConfigProvider) {
        return new CampaignApiFactory(campaignApiProvider, responseMapperProvider, errorReporterProvider, campaignConfigProvider);
    }

    /**
     * The argument order matches the CampaignServiceDataSource constructor. Callers that already
     * hold the four objects can call this directly, skipping the providers.
     */
    public static CampaignServiceDataSource newInstance( CampaignApi campaignApi,  CampaignResponseMapper campaignResponseMapper,  ErrorReporter errorReporter,  CampaignConfig campaignConfig) {
        return new CampaignServiceDataSource( campaignApi,  campaignResponseMapper,  errorReporter,  campaignConfig);
    }

    @Override
    public CampaignServiceDataSource get() {
        // Each call constructs a new data source. Whether its dependencies are shared depends on
        // what each provider returns at that moment.
        return newInstance(campaignApiProvider.get(), responseMapperProvider.get(), errorReporterProvider.get(), campaignConfigProvider.get());
    }
}

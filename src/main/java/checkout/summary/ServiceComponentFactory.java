/*
 * Assembles a SummaryPluginViewModel from a SessionAction, a ValvaLiaWarningSetter, a
 * PluginContext2 and a SummaryMapper. Each get() pulls all four values from their providers and
 * hands them to newInstance, which passes them to the constructor in that fixed order. Every call
 * yields a new view model, and this factory keeps none of the results.
 */
package checkout.summary;

import app.checkout.valvalia.ValvaLiaWarningSetter;

import app.presenter.di.SessionAction;

import checkout.plugin.PluginContext2;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ServiceComponentFactory implements Factory<SummaryPluginViewModel> {

    /**
     * The field names do not describe their types: sourceProvider yields the SessionAction,
     * tokenProvider the ValvaLiaWarningSetter, clientProvider the PluginContext2 and
     * gatewayProvider the SummaryMapper.
     */
    private final Provider<SessionAction> sourceProvider;
    private final Provider<ValvaLiaWarningSetter> tokenProvider;
    private final Provider<PluginContext2> clientProvider;
    private final Provider<SummaryMapper> gatewayProvider;

    public ServiceComponentFactory(
            Provider<SessionAction> sourceProvider,
            Provider<ValvaLiaWarningSetter> tokenProvider,
            Provider<PluginContext2> clientProvider,
            Provider<SummaryMapper> gatewayProvider) {
        this.sourceProvider = sourceProvider;
        this.tokenProvider = tokenProvider;
        this.clientProvider = clientProvider;
        this.gatewayProvider = gatewayProvider;
    }

    public static ServiceComponentFactory create(
            Provider<SessionAction> sourceProvider,
            Provider<ValvaLiaWarningSetter> tokenProvider,
            Provider<PluginContext2> clientProvider,
            Provider<SummaryMapper> gatewayProvider) {
        return new ServiceComponentFactory(sourceProvider, tokenProvider, clientProvider, gatewayProvider);
    }

    public static SummaryPluginViewModel newInstance(
            SessionAction sessionAction,
            ValvaLiaWarningSetter warningViewModel,
            PluginContext2 pluginContext,
            SummaryMapper summaryContextMapper) {
        return new SummaryPluginViewModel(sessionAction, warningViewModel, pluginContext, summaryContextMapper);
    }

    @Override
    public SummaryPluginViewModel get() {
        // All four providers are asked again on each call, so a new view model receives whatever
        // each binding returns at that time.
        return newInstance(
                this.sourceProvider.get(),
                this.tokenProvider.get(),
                this.clientProvider.get(),
                this.gatewayProvider.get()
        );
    }
}

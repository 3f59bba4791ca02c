/*
 * Creates a SummaryPluginView from a PluginContext2 and a SummaryPluginViewModel, both pulled from
 * their providers each time get() runs. Nothing is cached here, so two get() calls produce two
 * separate views.
 */
package checkout.summary;

import checkout.plugin.PluginContext2;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class GatewayFactory implements Factory<SummaryPluginView> {

    private final Provider<PluginContext2> clientProvider;
    /**
     * Despite its name, this field supplies the SummaryPluginViewModel, while clientProvider
     * supplies the PluginContext2.
     */
    private final Provider<SummaryPluginViewModel> gatewayProvider;

    public GatewayFactory(Provider<PluginContext2> clientProvider,
                          Provider<SummaryPluginViewModel> gatewayProvider) {
        this.clientProvider = clientProvider;
        this.gatewayProvider = gatewayProvider;
    }

    public static GatewayFactory create(
            Provider<PluginContext2> clientProvider,
            Provider<SummaryPluginViewModel> gatewayProvider) {
        return new GatewayFactory(clientProvider, gatewayProvider);
    }

    public static SummaryPluginView newInstance(
            PluginContext2 pluginContext,
            SummaryPluginViewModel summaryPluginViewModel) {
        return new SummaryPluginView(pluginContext, summaryPluginViewModel);
    }

    @Override
    public SummaryPluginView get() {
        // Both providers are queried on every call and their results go straight into the
        // constructor, context first, then view model.
        return newInstance(this.clientProvider.get(), this.gatewayProvider.get());
    }
}

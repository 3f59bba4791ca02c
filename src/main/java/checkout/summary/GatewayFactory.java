package checkout.summary;

import checkout.plugin.PluginContext2;

import y63.a_2;

import z53.e_2;

/**
 * Builds a new SummaryPluginView on every get() call.
 */
public final class GatewayFactory implements e_2<SummaryPluginView> {

    private final a_2<PluginContext2> clientProvider;
    private final a_2<SummaryPluginViewModel> gatewayProvider;

    public GatewayFactory(a_2<PluginContext2> clientProvider,
                          a_2<SummaryPluginViewModel> gatewayProvider) {
        this.clientProvider = clientProvider;
        this.gatewayProvider = gatewayProvider;
    }

    public static GatewayFactory create(
            a_2<PluginContext2> clientProvider,
            a_2<SummaryPluginViewModel> gatewayProvider) {
        return new GatewayFactory(clientProvider, gatewayProvider);
    }

    public static SummaryPluginView newInstance(
            PluginContext2 pluginContext,
            SummaryPluginViewModel summaryPluginViewModel) {
        return new SummaryPluginView(pluginContext, summaryPluginViewModel);
    }

    @Override
    public SummaryPluginView get() {
        // The context is read before the view model. Each call fetches both again, so the view and
        // its view model come from the same call.
        return newInstance(this.clientProvider.get(), this.gatewayProvider.get());
    }
}

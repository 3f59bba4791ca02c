/*
 * Dagger factory for ExpressTabAvailabilityChecker, which needs a JaldaTecGateway, an
 * ExpressTabEnvVarConfigService and an ExpressTabRemoteConfigService. The three providers are
 * stored in that order and read only inside get. get resolves each one and passes the results
 * positionally to newInstance, building a new checker per call.
 */
package app.di.providers4;

import app.belradex.JaldaTecGateway;

import config.ExpressTabRemoteConfigService;
import config.ExpressTabEnvVarConfigService;

import dagger.internal.Factory;

import javax.inject.Provider;

/** Dagger factory for {@link ExpressTabAvailabilityChecker}. */
public final class PaymentProvider implements Factory<ExpressTabAvailabilityChecker> {

    private final Provider<JaldaTecGateway> jaldaTecGatewayProvider;
    /**
     * Supplies the env-var config service that newInstance receives as its second argument.
     */
    private final Provider<ExpressTabEnvVarConfigService> clearKeyPairListUseCaseProvider;
    /**
     * Supplies the remote config service, passed third.
     */
    private final Provider<ExpressTabRemoteConfigService> authenticationFlowProvider;

    public PaymentProvider(
            Provider<JaldaTecGateway> jaldaTecGatewayProvider,
            Provider<ExpressTabEnvVarConfigService> clearKeyPairListUseCaseProvider,
            Provider<ExpressTabRemoteConfigService> authenticationFlowProvider) {
        this.jaldaTecGatewayProvider = jaldaTecGatewayProvider;
        this.clearKeyPairListUseCaseProvider = clearKeyPairListUseCaseProvider;
        this.authenticationFlowProvider = authenticationFlowProvider;
    }

    public static PaymentProvider create(
            Provider<JaldaTecGateway> jaldaTecGatewayProvider,
            Provider<ExpressTabEnvVarConfigService> clearKeyPairListUseCaseProvider,
            Provider<ExpressTabRemoteConfigService> authenticationFlowProvider) {
        return new PaymentProvider(
                jaldaTecGatewayProvider,
                clearKeyPairListUseCaseProvider,
                authenticationFlowProvider);
    }

    public static ExpressTabAvailabilityChecker newInstance(
            JaldaTecGateway jaldaTecGateway,
            ExpressTabEnvVarConfigService clearKeyPairListUseCase,
            ExpressTabRemoteConfigService authenticationFlow) {
        return new ExpressTabAvailabilityChecker(
                jaldaTecGateway, clearKeyPairListUseCase, authenticationFlow);
    }

    @Override
    public ExpressTabAvailabilityChecker get() {
        // Each provider is asked once per get, in gateway, env-var, remote order. Because the
        // three parameter types differ, passing them to newInstance in another order would not
        // compile.
        return newInstance(
                jaldaTecGatewayProvider.get(),
                clearKeyPairListUseCaseProvider.get(),
                authenticationFlowProvider.get());
    }
}

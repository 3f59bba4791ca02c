package app.di.providers4;

import app.belradex.JaldaTecGateway;

import altevio.AuthenticationFlow;
import analytics.events.model.ClearKeyPairListUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

/** Dagger factory for {@link ExpressTabAvailabilityChecker}. */
public final class PaymentProvider implements Factory<ExpressTabAvailabilityChecker> {

    private final Provider<JaldaTecGateway> jaldaTecGatewayProvider;
    private final Provider<ClearKeyPairListUseCase> clearKeyPairListUseCaseProvider;
    private final Provider<AuthenticationFlow> authenticationFlowProvider;

    /**
     * Keeps the providers unresolved so dependencies are created only when get is called.
     */
    public PaymentProvider(
            Provider<JaldaTecGateway> jaldaTecGatewayProvider,
            Provider<ClearKeyPairListUseCase> clearKeyPairListUseCaseProvider,
            Provider<AuthenticationFlow> authenticationFlowProvider) {
        this.jaldaTecGatewayProvider = jaldaTecGatewayProvider;
        this.clearKeyPairListUseCaseProvider = clearKeyPairListUseCaseProvider;
        this.authenticationFlowProvider = authenticationFlowProvider;
    }

    public static PaymentProvider create(
            Provider<JaldaTecGateway> jaldaTecGatewayProvider,
            Provider<ClearKeyPairListUseCase> clearKeyPairListUseCaseProvider,
            Provider<AuthenticationFlow> authenticationFlowProvider) {
        return new PaymentProvider(
                jaldaTecGatewayProvider,
                clearKeyPairListUseCaseProvider,
                authenticationFlowProvider);
    }

    /**
     * Argument order must match the checker's constructor: gateway, use case, then flow.
     */
    public static ExpressTabAvailabilityChecker newInstance(
            JaldaTecGateway jaldaTecGateway,
            ClearKeyPairListUseCase clearKeyPairListUseCase,
            AuthenticationFlow authenticationFlow) {
        return new ExpressTabAvailabilityChecker(
                jaldaTecGateway, clearKeyPairListUseCase, authenticationFlow);
    }

    /**
     * Resolves all three dependencies on each call, in declaration order, then builds a new
     * checker.
     */
    @Override
    public ExpressTabAvailabilityChecker get() {
        return newInstance(
                jaldaTecGatewayProvider.get(),
                clearKeyPairListUseCaseProvider.get(),
                authenticationFlowProvider.get());
    }
}

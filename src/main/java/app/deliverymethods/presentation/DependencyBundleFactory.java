/*
 * Dagger factory that builds a new DeliveryMethodsViewModel on every get(). The constructor and
 * create only store nine providers, and none is called until get(). get() resolves each provider
 * in turn and hands the results to newInstance. newInstance forwards its arguments unchanged to
 * the view model constructor, so the parameter order of create, the constructor, newInstance and
 * the view model must stay aligned.
 */
package app.deliverymethods.presentation;

import app.delivery.mapping.DeliveryMethodsMapper;

import app.delivery3.DeliveryMethodsDataSource;

import app.deliverymethods.DeliveryMethodsAnalytics;

import app.deliverymethods.ErrorReporter;

import app.feed.factory.FetchSession;

import app.ui.StringResolver;

import dagger.internal.Factory;

import error.logging.ErrorLogger;

import delivery.schedule.mapping.DeliveryMethodsSource;

import javax.inject.Provider;

public final class DependencyBundleFactory implements Factory<DeliveryMethodsViewModel> {
    /**
     * Each provider field feeds the view model argument at the same position as its declaration:
     * hostProvider, first, supplies the DeliveryMethodsMapper, and analyticsProvider, ninth,
     * supplies the ErrorReporter.
     */
    private final Provider<DeliveryMethodsMapper> hostProvider;
    private final Provider<DeliveryMethodsAnalytics> fundingProvider;
    private final Provider<StringResolver> sessionProvider;
    private final Provider<ErrorLogger> walletProvider;
    private final Provider<DeliveryMethodsSource> identityProvider;
    private final Provider<DeliveryMethodsDataSource> paymentProvider;
    private final Provider<FetchSession> pixKeyProvider;
    private final Provider<DeliveryMethodInputDataMapper> cardProvider;
    private final Provider<ErrorReporter> analyticsProvider;

    /**
     * Only stores the providers; a null provider is not rejected here and only fails with
     * NullPointerException once get() calls it.
     */
    public DependencyBundleFactory(Provider<DeliveryMethodsMapper> provider, Provider<DeliveryMethodsAnalytics> provider2, Provider<StringResolver> provider3, Provider<ErrorLogger> provider4, Provider<DeliveryMethodsSource> provider5, Provider<DeliveryMethodsDataSource> provider6, Provider<FetchSession> provider7, Provider<DeliveryMethodInputDataMapper> provider8, Provider<ErrorReporter> provider9) {
        this.hostProvider = provider;
        this.fundingProvider = provider2;
        this.sessionProvider = provider3;
        this.walletProvider = provider4;
        this.identityProvider = provider5;
        this.paymentProvider = provider6;
        this.pixKeyProvider = provider7;
        this.cardProvider = provider8;
        this.analyticsProvider = provider9;
    }

    public static DependencyBundleFactory create(Provider<DeliveryMethodsMapper> provider, Provider<DeliveryMethodsAnalytics> provider2, Provider<StringResolver> provider3, Provider<ErrorLogger> provider4, Provider<DeliveryMethodsSource> provider5, Provider<DeliveryMethodsDataSource> provider6, Provider<FetchSession> provider7, Provider<DeliveryMethodInputDataMapper> provider8, Provider<ErrorReporter> provider9) {
        return new DependencyBundleFactory(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8, provider9);
    }

    /**
     * Constructs the view model from already resolved objects in the given order, with no
     * providers involved, so it can be called without a Dagger graph.
     */
    public static DeliveryMethodsViewModel newInstance(DeliveryMethodsMapper deliveryMethodsMapper, DeliveryMethodsAnalytics deliveryMethodsAnalytics, StringResolver stringResolver, ErrorLogger errorLogger, DeliveryMethodsSource identityProviderSource, DeliveryMethodsDataSource deliveryMethodsDataSource, FetchSession fetchSession, DeliveryMethodInputDataMapper deliveryMethodInputDataMapper, ErrorReporter errorReporter) {
        return new DeliveryMethodsViewModel(deliveryMethodsMapper, deliveryMethodsAnalytics, stringResolver, errorLogger, identityProviderSource, deliveryMethodsDataSource, fetchSession, deliveryMethodInputDataMapper, errorReporter);
    }

    @Override // javax.inject.Provider
    public DeliveryMethodsViewModel get() {
        // Calls each provider exactly once, from hostProvider to analyticsProvider; if one throws,
        // the later ones are not called and no view model is created.
        return newInstance(this.hostProvider.get(), this.fundingProvider.get(), this.sessionProvider.get(), this.walletProvider.get(), this.identityProvider.get(), this.paymentProvider.get(), this.pixKeyProvider.get(), this.cardProvider.get(), this.analyticsProvider.get());
    }
}

/*
 * Builds MerchantDeliveryClosedStateMapper objects from providers of a StringResolver, a
 * MerchantStatusService and an OpeningDateFormatter. The constructor and create only store the
 * three providers. get resolves them in that order and passes the results to newInstance, which
 * calls the mapper constructor, so every get returns a new mapper.
 */
package app.di.factories2;

import app.schedule2.MerchantStatusService;

import app.schedule2.OpeningDateFormatter;

import app.ui.StringResolver;

import dagger.internal.Factory;

public final class TripleFactory implements Factory<MerchantDeliveryClosedStateMapper> {
    private final javax.inject.Provider<StringResolver> repositoryProvider;

    private final javax.inject.Provider<MerchantStatusService> dataSourceProvider;

    private final javax.inject.Provider<OpeningDateFormatter> clientProvider;

    public TripleFactory(final javax.inject.Provider<StringResolver> repositoryProvider,
            final javax.inject.Provider<MerchantStatusService> dataSourceProvider,
            final javax.inject.Provider<OpeningDateFormatter> clientProvider) {
        this.repositoryProvider = repositoryProvider;
        this.dataSourceProvider = dataSourceProvider;
        this.clientProvider = clientProvider;
    }

    public static TripleFactory create(final javax.inject.Provider<StringResolver> repositoryProvider,
            final javax.inject.Provider<MerchantStatusService> dataSourceProvider,
            final javax.inject.Provider<OpeningDateFormatter> clientProvider) {
        return new TripleFactory(repositoryProvider, dataSourceProvider, clientProvider);
    }

    public static MerchantDeliveryClosedStateMapper newInstance(final StringResolver repository,
            final MerchantStatusService dataSource, final OpeningDateFormatter client) {
        return new MerchantDeliveryClosedStateMapper(repository, dataSource, client);
    }

    @Override
    public MerchantDeliveryClosedStateMapper get() {
        // Each provider is queried again on every call, so whether the three dependencies are
        // shared between mappers depends on how those providers are scoped.
        return newInstance(repositoryProvider.get(), dataSourceProvider.get(), clientProvider.get());
    }
}

package app.loyalty.factories;

import app.di.monitoring.ErrorReporter;

import br.com.miretec.loyalty.data.LoyaltyApi;

import loyalty.repository.LoyaltyResponseMapper;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * {@link Factory} for {@link ServiceRemoteLoyaltyDataSource}
 */
public final class LoyaltyFactory implements Factory<ServiceRemoteLoyaltyDataSource> {

    /**
     * Dependency clients will fill
     */
    private final Provider<LoyaltyApi> loyaltyApiProvider;

    /**
     * Dependency clients will fill
     */
    private final Provider<LoyaltyResponseMapper> loyaltyResponseMapperProvider;

    /**
     * Dependency clients will fill
     */
    private final Provider<ErrorReporter> errorReporterProvider;

    /**
     * Constructs the {@link Factory}
     *
     * @param loyaltyApiProvider          Dependency clients will fill
     * @param loyaltyResponseMapperProvider Dependency clients will fill
     * @param errorReporterProvider       Dependency clients will fill
     */
    public LoyaltyFactory(final Provider<LoyaltyApi> loyaltyApiProvider, final Provider<LoyaltyResponseMapper> loyaltyResponseMapperProvider, final Provider<ErrorReporter> errorReporterProvider) {
        // All three providers are only stored; nothing is resolved during construction, so
        // building the factory cannot fail because of a missing dependency.
        this.loyaltyApiProvider = loyaltyApiProvider;
        this.loyaltyResponseMapperProvider = loyaltyResponseMapperProvider;
        this.errorReporterProvider = errorReporterProvider;
    }

    /**
     * Creates a {@link Factory} parametrized object
     *
     * @param loyaltyApiProvider          Dependency clients will fill
     * @param loyaltyResponseMapperProvider Dependency clients will fill
     * @param errorReporterProvider       Dependency clients will fill
     * @return the {@link Factory} created
     */
    public static LoyaltyFactory create(final Provider<LoyaltyApi> loyaltyApiProvider, final Provider<LoyaltyResponseMapper> loyaltyResponseMapperProvider, final Provider<ErrorReporter> errorReporterProvider) {
        // Each call returns a new factory; the same providers may therefore sit behind several
        // factories.
        return new LoyaltyFactory(loyaltyApiProvider, loyaltyResponseMapperProvider, errorReporterProvider);
    }

    /**
     * Creates a new {@link ServiceRemoteLoyaltyDataSource}
     *
     * @param loyaltyApi          Dependency clients will fill
     * @param loyaltyResponseMapper Dependency clients will fill
     * @param errorReporter       Dependency clients will fill
     */
    public static ServiceRemoteLoyaltyDataSource newInstance(final LoyaltyApi loyaltyApi, final LoyaltyResponseMapper loyaltyResponseMapper, final ErrorReporter errorReporter) {

        // Argument order must match the data source constructor: API first, then mapper, then
        // error reporter. Swapping the parameters would not compile unless the types were changed
        // too.
        return new ServiceRemoteLoyaltyDataSource(loyaltyApi, loyaltyResponseMapper, errorReporter);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public ServiceRemoteLoyaltyDataSource get() {

        // The providers are called left to right each time, so every get() builds a separate data
        // source from freshly resolved dependencies.
        return newInstance(loyaltyApiProvider.get(), loyaltyResponseMapperProvider.get(), errorReporterProvider.get());
    }
}

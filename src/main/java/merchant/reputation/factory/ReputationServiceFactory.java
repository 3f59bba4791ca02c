/*
 * Wires a ReputationServiceRemoteDataSource from five dependencies: the reputation API, a
 * dispatcher provider, a data converter, an error reporter and a callback. The constructor and
 * create only hold the providers. get() resolves each one and hands the results to newInstance,
 * which forwards them unchanged, in the same order, to the data source constructor.
 */
package merchant.reputation.factory;

import br.com.miretec.merchant.reputation.data.ReputationApi;

import app.chat.providers.ReputationErrorReporter;

import app.di.providers7.ReputationDataConverter;

import dispatchers.DispatcherProvider;

import reputation.analytics.ReputationCallback;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Factory for {@link ReputationServiceRemoteDataSource}.
 */
public final class ReputationServiceFactory implements Factory<ReputationServiceRemoteDataSource> {

    private final Provider<ReputationApi> reputationApi;
    /**
     * Field names here do not describe their types: reputationSource holds the DispatcherProvider,
     * reputationCache the converter, reputationTracker the error reporter and reputationMapper the
     * callback.
     */
    private final Provider<DispatcherProvider> reputationSource;
    private final Provider<ReputationDataConverter> reputationCache;
    private final Provider<ReputationErrorReporter> reputationTracker;
    private final Provider<ReputationCallback> reputationMapper;

    public ReputationServiceFactory(Provider<ReputationApi> reputationApi,
                                    Provider<DispatcherProvider> reputationSource,
                                    Provider<ReputationDataConverter> reputationCache,
                                    Provider<ReputationErrorReporter> reputationTracker,
                                    Provider<ReputationCallback> reputationMapper) {
        this.reputationApi = reputationApi;
        this.reputationSource = reputationSource;
        this.reputationCache = reputationCache;
        this.reputationTracker = reputationTracker;
        this.reputationMapper = reputationMapper;
    }

    public static ReputationServiceFactory create(Provider<ReputationApi> reputationApi,
                                                  Provider<DispatcherProvider> reputationSource,
                                                  Provider<ReputationDataConverter> reputationCache,
                                                  Provider<ReputationErrorReporter> reputationTracker,
                                                  Provider<ReputationCallback> reputationMapper) {
        return new ReputationServiceFactory(reputationApi, reputationSource,
            reputationCache, reputationTracker, reputationMapper);
    }

    /**
     * Callable directly, bypassing the providers, when all five collaborators already exist.
     */
    public static ReputationServiceRemoteDataSource newInstance(ReputationApi api,
                                                                DispatcherProvider dispatcherProvider,
                                                                ReputationDataConverter converter,
                                                                ReputationErrorReporter errorReporter,
                                                                ReputationCallback callback) {
        return new ReputationServiceRemoteDataSource(api, dispatcherProvider, converter, errorReporter, callback);
    }

    @Override
    public ReputationServiceRemoteDataSource get() {
        // Each call resolves all five providers from left to right, as Java evaluates arguments,
        // and builds a separate data source from the results.
        return newInstance(reputationApi.get(), reputationSource.get(),
            reputationCache.get(), reputationTracker.get(), reputationMapper.get());
    }
}

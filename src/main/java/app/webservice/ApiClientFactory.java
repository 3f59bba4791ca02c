/*
 * Builds a MoshiRequestExecutorImpl from a RequestExecutor and a Retrofit instance. get() asks the
 * executor provider first, then the Retrofit provider, and creates a new MoshiRequestExecutorImpl
 * on each call.
 */
package app.webservice;

import br.com.miretec.webservice.executor.RequestExecutor;

import retrofit2.Retrofit;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds MoshiRequestExecutorImpl; executorProvider yields the RequestExecutor it wraps.
 */
public final class ApiClientFactory implements Factory<MoshiRequestExecutorImpl> {
    private final Provider<RequestExecutor> executorProvider;
    /**
     * Asked on every get(), so whether all built executors share one Retrofit depends on how this
     * provider is scoped.
     */
    private final Provider<Retrofit> retrofitProvider;

    public ApiClientFactory(Provider<RequestExecutor> executorProvider, Provider<Retrofit> retrofitProvider) {
        this.executorProvider = executorProvider;
        this.retrofitProvider = retrofitProvider;
    }

    public static ApiClientFactory create(Provider<RequestExecutor> executorProvider, Provider<Retrofit> retrofitProvider) {
        return new ApiClientFactory(executorProvider, retrofitProvider);
    }

    /**
     * Provider-free path for callers that already have both objects.
     */
    public static MoshiRequestExecutorImpl newInstance(RequestExecutor executor, Retrofit retrofit) {
        return new MoshiRequestExecutorImpl(executor, retrofit);
    }

    @Override // javax.inject.Provider
    public MoshiRequestExecutorImpl get() {
        return newInstance(this.executorProvider.get(), this.retrofitProvider.get());
    }
}

/*
 * Builds a RequestExecutorImpl from a RequestExecutor and a Retrofit. get() draws one of each from
 * its providers, executor first, and passes them unchanged to newInstance, yielding a new object
 * per call.
 */
package app.webservice;

import br.com.miretec.webservice.executor.RequestExecutor;

import retrofit2.Retrofit;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds RequestExecutorImpl with the same inputs as ApiClientFactory; executorProvider yields the
 * RequestExecutor it wraps.
 */
public final class ApiServiceFactory implements Factory<RequestExecutorImpl> {
    private final Provider<RequestExecutor> executorProvider;
    /**
     * Called on every get(), so this provider's binding decides whether the built objects share
     * one Retrofit instance.
     */
    private final Provider<Retrofit> retrofitProvider;

    public ApiServiceFactory(Provider<RequestExecutor> executorProvider, Provider<Retrofit> retrofitProvider) {
        this.executorProvider = executorProvider;
        this.retrofitProvider = retrofitProvider;
    }

    public static ApiServiceFactory create(Provider<RequestExecutor> executorProvider, Provider<Retrofit> retrofitProvider) {
        return new ApiServiceFactory(executorProvider, retrofitProvider);
    }

    /**
     * Builds directly without providers, given both dependencies.
     */
    public static RequestExecutorImpl newInstance(RequestExecutor executor, Retrofit retrofit) {
        return new RequestExecutorImpl(executor, retrofit);
    }

    @Override // javax.inject.Provider
    public RequestExecutorImpl get() {
        return newInstance(this.executorProvider.get(), this.retrofitProvider.get());
    }
}

package app.webservice;

import br.com.miretec.webservice.executor.AuthenticationType;

import retrofit2.Retrofit;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds MoshiRequestExecutorImpl; executorProvider yields an AuthenticationType, not an executor,
 * despite its name.
 */
public final class ApiClientFactory implements Factory<MoshiRequestExecutorImpl> {
    private final Provider<AuthenticationType> executorProvider;
    private final Provider<Retrofit> retrofitProvider;

    public ApiClientFactory(Provider<AuthenticationType> executorProvider, Provider<Retrofit> retrofitProvider) {
        this.executorProvider = executorProvider;
        this.retrofitProvider = retrofitProvider;
    }

    public static ApiClientFactory create(Provider<AuthenticationType> executorProvider, Provider<Retrofit> retrofitProvider) {
        return new ApiClientFactory(executorProvider, retrofitProvider);
    }

    /**
     * Authentication type comes first, then Retrofit; order must match the constructor.
     */
    public static MoshiRequestExecutorImpl newInstance(AuthenticationType executor, Retrofit retrofit) {
        return new MoshiRequestExecutorImpl(executor, retrofit);
    }

    @Override // javax.inject.Provider
    public MoshiRequestExecutorImpl get() {
        return newInstance(this.executorProvider.get(), this.retrofitProvider.get());
    }
}

/*
 * Supplies AuthenticationApi instances: get takes a Retrofit from the injected provider and hands
 * it through newInstance to AuthenticationApiProvider.INSTANCE, which builds the API.
 */
package app.authentication2;

import br.com.miretec.authentication.internal.data.api.AuthenticationApi;

import retrofit2.Retrofit;

import javax.inject.Provider;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

/**
 * A factory for creating AuthenticationApi objects.
 */
public final class AuthenticationApiFactory2 implements Factory<AuthenticationApi> {
    private final Provider<Retrofit> retrofitProvider;

    public AuthenticationApiFactory2(Provider<Retrofit> retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public AuthenticationApi get() {
        return newInstance(retrofitProvider.get());
    }

    public static AuthenticationApiFactory2 create(Provider<Retrofit> retrofitProvider) {
        return new AuthenticationApiFactory2(retrofitProvider);
    }

    /**
     * The null check makes a null result from the provider method fail here with a
     * NullPointerException instead of being injected.
     */
    public static AuthenticationApi newInstance(Retrofit retrofit) {
        return Preconditions.checkNotNull(AuthenticationApiProvider.INSTANCE.provideAuthenticationApi(retrofit));
    }

}

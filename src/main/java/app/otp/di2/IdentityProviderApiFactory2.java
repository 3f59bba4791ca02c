/*
 * Supplies IdentityProviderApi to Dagger. Each get takes a Retrofit from its provider and
 * delegates creation to IdentityProviderApiFactory.provideIdentityProviderApi.
 */
package app.otp.di2;

import br.com.miretec.onetimepassword.data.api.IdentityProviderApi;

import retrofit2.Retrofit;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class IdentityProviderApiFactory2 implements Factory<IdentityProviderApi> {

  private final Provider<Retrofit> retrofit;

  public IdentityProviderApiFactory2(Provider<Retrofit> retrofit) {

    this.retrofit = retrofit;
  }

  public static IdentityProviderApiFactory2 create(Provider<Retrofit> retrofit) {

    return new IdentityProviderApiFactory2(retrofit);
  }

  public static IdentityProviderApi provideIdentityProviderApi(Retrofit retrofit) {

    // checkNotNullFromProvides throws NullPointerException if the delegated method returns null,
    // so a null API is never handed to an injected class.
    return Preconditions.checkNotNullFromProvides(IdentityProviderApiFactory.provideIdentityProviderApi(retrofit));
  }

  @Override
  public IdentityProviderApi get() {

    return provideIdentityProviderApi(retrofit.get());
  }
}

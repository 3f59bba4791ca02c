/*
 * Dagger factory that builds a new GetOtpPhoneTypeTask on each get call from a Context and a
 * GetAuthenticationMetadataUseCase. create only wraps the two providers in a new factory, get
 * takes one value from each provider, and newInstance calls the task constructor directly, so a
 * caller holding plain values can build the task without providers.
 */
package app.auth.task;

import android.content.Context;

import authentication.GetAuthenticationMetadataUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClientFactory implements Factory<GetOtpPhoneTypeTask> {
  private final Provider<Context> contextProvider;

  private final Provider<GetAuthenticationMetadataUseCase> clientProvider;

  public ClientFactory(Provider<Context> contextProvider,
      Provider<GetAuthenticationMetadataUseCase> clientProvider) {
    this.contextProvider = contextProvider;
    this.clientProvider = clientProvider;
  }

  public static ClientFactory create(Provider<Context> contextProvider,
      Provider<GetAuthenticationMetadataUseCase> clientProvider) {
    return new ClientFactory(contextProvider, clientProvider);
  }

  public static GetOtpPhoneTypeTask newInstance(Context context,
      GetAuthenticationMetadataUseCase client) {
    return new GetOtpPhoneTypeTask(context, client);
  }

  @Override
  public GetOtpPhoneTypeTask get() {
    return newInstance(contextProvider.get(), clientProvider.get());
  }
}

/*
 * Supplies the Retrofit CallAdapter.Factory by passing the NetworkReauthFlags from its Provider to
 * WebserviceCallAdapterModule.createCallAdapterFactory.
 */
package app.network.di;

import app.webservice.config.NetworkReauthFlags;
import retrofit2.CallAdapter;
import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CallAdapterFactoryProvider implements Factory<CallAdapter.Factory> {
  private final Provider<NetworkReauthFlags> networkReauthFlagsProvider;

  public CallAdapterFactoryProvider(Provider<NetworkReauthFlags> networkReauthFlagsProvider) {
    this.networkReauthFlagsProvider = networkReauthFlagsProvider;
  }

  public static CallAdapterFactoryProvider create(
      Provider<NetworkReauthFlags> networkReauthFlagsProvider) {
    return new CallAdapterFactoryProvider(networkReauthFlagsProvider);
  }

  public static CallAdapter.Factory provideCallAdapterFactory(NetworkReauthFlags networkReauthFlags) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so
    // callers never receive a null factory.
    return Preconditions.checkNotNullFromProvides(WebserviceCallAdapterModule.INSTANCE.createCallAdapterFactory(networkReauthFlags));
  }

  @Override
  public CallAdapter.Factory get() {
    // The flags are fetched from the Provider on each call rather than captured when this factory
    // is built.
    return provideCallAdapterFactory(networkReauthFlagsProvider.get());
  }
}

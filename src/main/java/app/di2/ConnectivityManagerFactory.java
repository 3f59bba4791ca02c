/*
 * Dagger factory that obtains a ConnectivityManager from AppModule using the Application supplied
 * by its provider, and rejects a null result.
 */
package app.di2;

import android.app.Application;
import android.net.ConnectivityManager;

import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConnectivityManagerFactory implements Factory<ConnectivityManager> {
  private final Provider<Application> applicationProvider;

  public ConnectivityManagerFactory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  public static ConnectivityManagerFactory create(Provider<Application> applicationProvider) {
    return new ConnectivityManagerFactory(applicationProvider);
  }

  /**
   * The manager passes through Preconditions.checkNotNullFromProvides before return, so callers receive it only after that check.
   */
  public static ConnectivityManager provideConnectivityManager(Application application) {
    // A null manager from AppModule makes checkNotNullFromProvides throw NullPointerException at
    // injection time.
    return Preconditions.checkNotNullFromProvides(AppModule.provideConnectivityManager(application));
  }

  @Override
  public ConnectivityManager get() {
    // The Application provider is queried on every call, and the manager is requested from
    // AppModule again each time.
    return provideConnectivityManager(applicationProvider.get());
  }
}

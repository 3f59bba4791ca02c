package app.di2;

import android.app.Application;
import android.net.ConnectivityManager;

import y63.a_2;
import z53.e_2;
import dagger.internal.Preconditions;

/**
 * Supplies ConnectivityManager obtained from the Application through AppModule.
 */
public final class ConnectivityManagerFactory implements e_2<ConnectivityManager> {
  private final a_2<Application> applicationProvider;

  public ConnectivityManagerFactory(a_2<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  public static ConnectivityManagerFactory create(a_2<Application> applicationProvider) {
    return new ConnectivityManagerFactory(applicationProvider);
  }

  /**
   * The manager passes through Preconditions.checkNotNullFromProvides before return, so callers receive it only after that check.
   */
  public static ConnectivityManager provideConnectivityManager(Application application) {
    return Preconditions.checkNotNullFromProvides(AppModule.provideConnectivityManager(application));
  }

  @Override
  public ConnectivityManager get() {
    // The Application is resolved on each call before the lookup.
    return provideConnectivityManager(applicationProvider.get());
  }
}

/*
 * Dagger factory that obtains a NotificationManagerCompat from AppModule using the Application
 * supplied by its provider, rejecting a null result.
 */
package app.di2;

import android.app.Application;

import androidx.core.app.NotificationManagerCompat;

import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NotificationManagerFactory implements Factory<NotificationManagerCompat> {
  private final Provider<Application> applicationProvider;

  public NotificationManagerFactory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  public static NotificationManagerFactory create(Provider<Application> applicationProvider) {
    return new NotificationManagerFactory(applicationProvider);
  }

  /**
   * The manager passes through Preconditions.checkNotNullFromProvides before return, so callers receive it only after that check.
   */
  public static NotificationManagerCompat provideNotificationManager(Application application) {
    // checkNotNullFromProvides throws NullPointerException when AppModule returns null, so the
    // failure shows at injection time.
    return Preconditions.checkNotNullFromProvides(AppModule.provideNotificationManager(application));
  }

  @Override
  public NotificationManagerCompat get() {
    // The Application provider is queried and AppModule is called again on every get(); no manager
    // is kept here.
    return provideNotificationManager(applicationProvider.get());
  }
}

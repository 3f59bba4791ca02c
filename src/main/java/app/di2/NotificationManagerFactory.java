package app.di2;

import android.app.Application;

import androidx.core.app.NotificationManagerCompat;

import y63.a_2;
import z53.e_2;
import dagger.internal.Preconditions;

/**
 * Supplies NotificationManagerCompat from the Application via AppModule.
 */
public final class NotificationManagerFactory implements e_2<NotificationManagerCompat> {
  private final a_2<Application> applicationProvider;

  public NotificationManagerFactory(a_2<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  public static NotificationManagerFactory create(a_2<Application> applicationProvider) {
    return new NotificationManagerFactory(applicationProvider);
  }

  /**
   * The manager passes through Preconditions.checkNotNullFromProvides before return, so callers receive it only after that check.
   */
  public static NotificationManagerCompat provideNotificationManager(Application application) {
    return Preconditions.checkNotNullFromProvides(AppModule.provideNotificationManager(application));
  }

  @Override
  public NotificationManagerCompat get() {
    // The Application is resolved per call, then passed to AppModule.
    return provideNotificationManager(applicationProvider.get());
  }
}

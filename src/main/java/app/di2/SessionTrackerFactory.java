/*
 * Dagger factory that produces SecureStorage from the Application by calling
 * ApiModule.provideHttpClient, and rejects a null result.
 */
package app.di2;

import android.app.Application;

import app.securestore2.SecureStorage;
import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SessionTrackerFactory implements Factory<SecureStorage> {
  private final Provider<Application> applicationProvider;

  public SessionTrackerFactory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  public static SessionTrackerFactory create(Provider<Application> applicationProvider) {
    return new SessionTrackerFactory(applicationProvider);
  }

  /**
   * The storage passes through Preconditions.checkNotNullFromProvides before return, so callers receive it only after that check.
   */
  public static SecureStorage provideSessionTracker(Application application) {
    // A null from ApiModule makes checkNotNullFromProvides throw NullPointerException.
    return Preconditions.checkNotNullFromProvides(ApiModule.provideHttpClient(application));
  }

  @Override
  public SecureStorage get() {
    // The Application provider is resolved on every call; no storage instance is cached in the
    // factory.
    return provideSessionTracker(applicationProvider.get());
  }
}

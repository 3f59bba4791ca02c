/*
 * Supplies SharedPreferences to Dagger. Each get takes the Application from its provider and
 * delegates to WaitingPaymentPreferencesProvider.INSTANCE; the component wraps this factory in
 * DoubleCheck to keep the result.
 */
package waitingpayment.di;

import android.app.Application;
import android.content.SharedPreferences;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SharedPreferencesFactory implements Factory<SharedPreferences> {

  private final Provider<Application> application;

  public SharedPreferencesFactory(Provider<Application> application) {

    this.application = application;
  }

  public static SharedPreferencesFactory create(Provider<Application> application) {

    return new SharedPreferencesFactory(application);
  }

  public static SharedPreferences provideSharedPreferences(Application application) {

    // checkNotNullFromProvides throws NullPointerException if providePreferences returns null, so
    // injected code never receives null preferences.
    return Preconditions.checkNotNullFromProvides(WaitingPaymentPreferencesProvider.INSTANCE.providePreferences(application));
  }

  @Override
  public SharedPreferences get() {

    return provideSharedPreferences(application.get());
  }
}

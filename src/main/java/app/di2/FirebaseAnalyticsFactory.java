/*
 * Gives Dagger a FirebaseAnalytics instance, built from the Application by
 * FeatureModule.provideFirebaseAnalytics. get resolves the application provider and delegates to
 * the static provideFirebaseAnalytics.
 */
package app.di2;

import android.app.Application;
import com.google.firebase.analytics.FirebaseAnalytics;
import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FirebaseAnalyticsFactory implements Factory<FirebaseAnalytics> {
  private final Provider<Application> application;

  public FirebaseAnalyticsFactory(Provider<Application> application) {
    this.application = application;
  }

  @Override
  public FirebaseAnalytics get() {
    return provideFirebaseAnalytics(application.get());
  }

  public static FirebaseAnalyticsFactory create(Provider<Application> application) {
    return new FirebaseAnalyticsFactory(application);
  }

  public static FirebaseAnalytics provideFirebaseAnalytics(Application application) {
    // This factory calls the module on every get, so whether the same analytics object comes back
    // is up to that method and the binding's scope.
    return Preconditions.checkNotNull(FeatureModule.provideFirebaseAnalytics(application));
  }
}

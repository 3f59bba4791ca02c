package app.di2;

import android.app.Application;
import com.google.firebase.analytics.FirebaseAnalytics;
import provider.Provider2;
import inject.Factory;
import dagger.internal.Preconditions;

public final class FirebaseAnalyticsFactory implements Factory<FirebaseAnalytics> {
  private final Provider2<Application> application;

  public FirebaseAnalyticsFactory(Provider2<Application> application) {
    this.application = application;
  }

  @Override
  public FirebaseAnalytics get() {
    return provideFirebaseAnalytics(application.get());
  }

  public static FirebaseAnalyticsFactory create(Provider2<Application> application) {
    return new FirebaseAnalyticsFactory(application);
  }

  public static FirebaseAnalytics provideFirebaseAnalytics(Application application) {
    return Preconditions.checkNotNull(FeatureModule.provideFirebaseAnalytics(application));
  }
}

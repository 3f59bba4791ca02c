/*
 * Dagger factory that obtains an AccessibilityManager from AppModule using the Application
 * supplied by its provider, and rejects a null result.
 */
package app.di2;

import android.app.Application;
import android.view.accessibility.AccessibilityManager;

import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AccessibilityManagerFactory implements Factory<AccessibilityManager> {
  private final Provider<Application> applicationProvider;

  public AccessibilityManagerFactory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  public static AccessibilityManagerFactory create(Provider<Application> applicationProvider) {
    return new AccessibilityManagerFactory(applicationProvider);
  }

  /**
   * The manager passes through Preconditions.checkNotNullFromProvides before return, so callers receive it only after that check.
   */
  public static AccessibilityManager provideAccessibilityManager(Application application) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null, so that
    // failure surfaces at injection time.
    return Preconditions.checkNotNullFromProvides(AppModule.provideAccessibilityManager(application));
  }

  @Override
  public AccessibilityManager get() {
    // The Application provider is queried on each call; this factory keeps no reference to the
    // manager it returns.
    return provideAccessibilityManager(applicationProvider.get());
  }
}

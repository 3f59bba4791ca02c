package app.di2;

import android.app.Application;
import android.view.accessibility.AccessibilityManager;

import y63.a_2;
import z53.e_2;
import dagger.internal.Preconditions;

/**
 * Supplies AccessibilityManager obtained from the Application through AppModule.
 */
public final class AccessibilityManagerFactory implements e_2<AccessibilityManager> {
  private final a_2<Application> applicationProvider;

  public AccessibilityManagerFactory(a_2<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  public static AccessibilityManagerFactory create(a_2<Application> applicationProvider) {
    return new AccessibilityManagerFactory(applicationProvider);
  }

  /**
   * The manager passes through Preconditions.checkNotNullFromProvides before return, so callers receive it only after that check.
   */
  public static AccessibilityManager provideAccessibilityManager(Application application) {
    return Preconditions.checkNotNullFromProvides(AppModule.provideAccessibilityManager(application));
  }

  @Override
  public AccessibilityManager get() {
    // The Application is resolved each call, then handed to AppModule.
    return provideAccessibilityManager(applicationProvider.get());
  }
}

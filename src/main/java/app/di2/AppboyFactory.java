package app.di2;

import android.app.Application;

import com.appboy.IAppboy;

import y63.a_2;
import z53.e_2;
import dagger.internal.Preconditions;

/**
 * Supplies IAppboy built by AppModule from the Application.
 */
public final class AppboyFactory implements e_2<IAppboy> {
  private final a_2<Application> applicationProvider;

  public AppboyFactory(a_2<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  public static AppboyFactory create(a_2<Application> applicationProvider) {
    return new AppboyFactory(applicationProvider);
  }

  /**
   * The instance passes through Preconditions.checkNotNullFromProvides before return, so callers receive it only after that check.
   */
  public static IAppboy provideAppboy(Application application) {
    return Preconditions.checkNotNullFromProvides(AppModule.provideAppboy(application));
  }

  @Override
  public IAppboy get() {
    // Resolved per call; instance sharing depends on AppModule and on scope.
    return provideAppboy(applicationProvider.get());
  }
}

package app.di2;

import android.app.Application;

import com.appboy.IAppboy;

import y63.a_2;
import z53.e_2;
import z53.j_2;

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
   * The instance passes through j_2.f before return, so callers receive it only after that check.
   */
  public static IAppboy provideAppboy(Application application) {
    return j_2.f(AppModule.provideAppboy(application));
  }

  @Override
  public IAppboy get() {
    // Resolved per call; instance sharing depends on AppModule and on scope.
    return provideAppboy(applicationProvider.get());
  }
}

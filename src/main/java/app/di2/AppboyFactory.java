/*
 * Dagger factory that builds the IAppboy instance from the Application through AppModule.
 */
package app.di2;

import android.app.Application;

import com.appboy.IAppboy;

import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppboyFactory implements Factory<IAppboy> {
  private final Provider<Application> applicationProvider;

  public AppboyFactory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  public static AppboyFactory create(Provider<Application> applicationProvider) {
    return new AppboyFactory(applicationProvider);
  }

  /**
   * The instance passes through Preconditions.checkNotNullFromProvides before return, so callers receive it only after that check.
   */
  public static IAppboy provideAppboy(Application application) {
    // A null from AppModule makes checkNotNullFromProvides throw NullPointerException instead of
    // returning.
    return Preconditions.checkNotNullFromProvides(AppModule.provideAppboy(application));
  }

  @Override
  public IAppboy get() {
    // Each call resolves the Application and asks AppModule again; this factory holds no cached
    // IAppboy.
    return provideAppboy(applicationProvider.get());
  }
}

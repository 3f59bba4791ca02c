/*
 * Supplies a ConnectivityManager from the module's provideConnectivityManager, which is given the
 * Application from its provider.
 */
package br.com.miretec.core.dependencies.module;

import android.app.Application;
import android.net.ConnectivityManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Keeps only the module and the Application provider: nothing is resolved until get() runs, and
 * nothing is cached after it.
 */
public final class ApplicationModule_ProvideConnectivityManagerFactory implements Factory<ConnectivityManager> {
  private final ApplicationModule module;

  private final Provider<Application> applicationProvider;

  public ApplicationModule_ProvideConnectivityManagerFactory(
      ApplicationModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ConnectivityManager get() {
    // Each call reads the Application again and calls the module again; a null result throws
    // NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideConnectivityManager(applicationProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ApplicationModule_ProvideConnectivityManagerFactory create(
      ApplicationModule module, Provider<Application> applicationProvider) {
    return new ApplicationModule_ProvideConnectivityManagerFactory(module, applicationProvider);
  }

  /**
   * Static form for resolved arguments, using the same non-null rule as get().
   */
  public static ConnectivityManager proxyProvideConnectivityManager(
      ApplicationModule instance, Application application) {
    return Preconditions.checkNotNull(
        instance.provideConnectivityManager(application),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

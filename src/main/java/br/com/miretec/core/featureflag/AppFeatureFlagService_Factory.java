/*
 * Builds AppFeatureFlagService around an ApptimizeRemoteService obtained from a provider. The
 * lookup waits until get(), so the remote service is not created when the factory is.
 */
package br.com.miretec.core.featureflag;

import br.com.miretec.core.apptimize.ApptimizeRemoteService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppFeatureFlagService_Factory implements Factory<AppFeatureFlagService> {
  private final Provider<ApptimizeRemoteService> apptimizeRemoteServiceProvider;

  public AppFeatureFlagService_Factory(
      Provider<ApptimizeRemoteService> apptimizeRemoteServiceProvider) {
    this.apptimizeRemoteServiceProvider = apptimizeRemoteServiceProvider;
  }

  @Override
  public AppFeatureFlagService get() {
    // Each call wraps whatever instance the provider hands back in a new AppFeatureFlagService.
    return new AppFeatureFlagService(apptimizeRemoteServiceProvider.get());
  }

  public static AppFeatureFlagService_Factory create(
      Provider<ApptimizeRemoteService> apptimizeRemoteServiceProvider) {
    return new AppFeatureFlagService_Factory(apptimizeRemoteServiceProvider);
  }
}

/*
 * Supplies an ApptimizeSdk by passing an AppApptimizeSdk from its provider to the module's
 * provideApptimizeSdk. Consumers of this binding see only the ApptimizeSdk type.
 */
package br.com.miretec.core.dependencies.module;

import br.com.miretec.core.apptimize.AppApptimizeSdk;
import br.com.miretec.core.apptimize.ApptimizeSdk;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideApptimizeSdkFactory implements Factory<ApptimizeSdk> {
  private final ApplicationModule module;

  private final Provider<AppApptimizeSdk> appApptimizeSdkProvider;

  public ApplicationModule_ProvideApptimizeSdkFactory(
      ApplicationModule module, Provider<AppApptimizeSdk> appApptimizeSdkProvider) {
    this.module = module;
    this.appApptimizeSdkProvider = appApptimizeSdkProvider;
  }

  @Override
  public ApptimizeSdk get() {
    // The AppApptimizeSdk is fetched on each get() before the module runs; if the module returns
    // null, NullPointerException is thrown with this message.
    return Preconditions.checkNotNull(
        module.provideApptimizeSdk(appApptimizeSdkProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ApplicationModule_ProvideApptimizeSdkFactory create(
      ApplicationModule module, Provider<AppApptimizeSdk> appApptimizeSdkProvider) {
    return new ApplicationModule_ProvideApptimizeSdkFactory(module, appApptimizeSdkProvider);
  }

  /**
   * Static form that takes a ready AppApptimizeSdk and applies the same null check as get().
   */
  public static ApptimizeSdk proxyProvideApptimizeSdk(
      ApplicationModule instance, AppApptimizeSdk appApptimizeSdk) {
    return Preconditions.checkNotNull(
        instance.provideApptimizeSdk(appApptimizeSdk),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

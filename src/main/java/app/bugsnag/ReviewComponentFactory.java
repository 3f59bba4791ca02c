/*
 * Builds BugsnagInitializer instances from three providers. create wraps the providers in a
 * factory. get pulls one value from each provider and passes them to newInstance, which calls the
 * constructor. newInstance can also be called directly with values that are already built.
 */
package app.bugsnag;

import app.version.AppVersionInfo;

import app.debug.DebugConfig;

import dagger.internal.Factory;

public final class ReviewComponentFactory implements Factory<BugsnagInitializer> {
  private final javax.inject.Provider<DebugConfig> debugConfigProvider;

  private final javax.inject.Provider<AppVersionInfo> appVersionInfoProvider;

  private final javax.inject.Provider<sy2.a_2> httpPluginProvider;

  public ReviewComponentFactory(javax.inject.Provider<DebugConfig> debugConfigProvider,
      javax.inject.Provider<AppVersionInfo> appVersionInfoProvider, javax.inject.Provider<sy2.a_2> httpPluginProvider) {
    this.debugConfigProvider = debugConfigProvider;
    this.appVersionInfoProvider = appVersionInfoProvider;
    this.httpPluginProvider = httpPluginProvider;
  }

  public static ReviewComponentFactory create(javax.inject.Provider<DebugConfig> debugConfigProvider,
      javax.inject.Provider<AppVersionInfo> appVersionInfoProvider, javax.inject.Provider<sy2.a_2> httpPluginProvider) {
    return new ReviewComponentFactory(debugConfigProvider, appVersionInfoProvider, httpPluginProvider);
  }

  /**
   * The argument order matches the BugsnagInitializer constructor: debug config, then version
   * info, then the sy2.a_2 value.
   */
  public static BugsnagInitializer newInstance(DebugConfig debugConfig,
      AppVersionInfo appVersionInfo, sy2.a_2 httpPlugin) {
    return new BugsnagInitializer(debugConfig, appVersionInfo, httpPlugin);
  }

  @Override
  public BugsnagInitializer get() {
    // Each call asks every provider once, left to right, so every get builds a new initializer.
    return newInstance(debugConfigProvider.get(), appVersionInfoProvider.get(), httpPluginProvider.get());
  }
}

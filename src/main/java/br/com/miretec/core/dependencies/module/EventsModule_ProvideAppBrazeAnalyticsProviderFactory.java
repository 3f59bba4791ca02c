/*
 * Supplies an AppBrazeAnalyticsProvider by gathering three inputs from separate providers, namely
 * the Android Application, a DebugConfig and an IAppboy client, and passing them to
 * EventsModule.provideAppBrazeAnalyticsProvider. The factory keeps the module and the three
 * providers. The injector reaches the result through create() and get(), while the static proxy
 * method accepts the three values already resolved.
 */
package br.com.miretec.core.dependencies.module;

import android.app.Application;

import br.com.miretec.core.analytics.provider.AppBrazeAnalyticsProvider;
import br.com.miretec.debug.DebugConfig;

import com.appboy.IAppboy;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EventsModule_ProvideAppBrazeAnalyticsProviderFactory implements Factory<AppBrazeAnalyticsProvider> {
  private final EventsModule module;

  private final Provider<Application> applicationProvider;

  private final Provider<DebugConfig> debugConfigProvider;

  private final Provider<IAppboy> appBoyProvider;

  public EventsModule_ProvideAppBrazeAnalyticsProviderFactory(EventsModule module,
      Provider<Application> applicationProvider, Provider<DebugConfig> debugConfigProvider,
      Provider<IAppboy> appBoyProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.debugConfigProvider = debugConfigProvider;
    this.appBoyProvider = appBoyProvider;
  }

  /**
   * Java evaluates the arguments from left to right, so the Application is resolved first, then
   * the DebugConfig, then the IAppboy, and only then does the module run. Any exception from a
   * provider stops the later ones. Nothing is cached, and a null result throws a
   * NullPointerException.
   */
  @Override
  public AppBrazeAnalyticsProvider get() {
    return Preconditions.checkNotNull(
        module.provideAppBrazeAnalyticsProvider(applicationProvider.get(), debugConfigProvider.get(), appBoyProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static EventsModule_ProvideAppBrazeAnalyticsProviderFactory create(EventsModule module,
      Provider<Application> applicationProvider, Provider<DebugConfig> debugConfigProvider,
      Provider<IAppboy> appBoyProvider) {
    return new EventsModule_ProvideAppBrazeAnalyticsProviderFactory(module, applicationProvider, debugConfigProvider, appBoyProvider);
  }

  /**
   * None of the three providers is touched here. The caller must pass the values in the order
   * application, debugConfig, appBoy, which matches the module method's parameters.
   */
  public static AppBrazeAnalyticsProvider proxyProvideAppBrazeAnalyticsProvider(EventsModule instance,
      Application application, DebugConfig debugConfig, IAppboy appBoy) {
    return Preconditions.checkNotNull(
        instance.provideAppBrazeAnalyticsProvider(application, debugConfig, appBoy), "Cannot return null from a non-@Nullable @Provides method");
  }
}

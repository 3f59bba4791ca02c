package app.di.core;

import android.content.Context;

import analytics.tracking3.BaseAnalyticsProvider;
import app.build.BuildFilter;
import app.tracing.Tracer;
import environmentvariables.EnvironmentVariablesInitializer;
import environmentvariables.EnvironmentVariablesPreferences;
import environmentvariables.EnvironmentVariablesStateHolder;
import y63.a_2;
import z53.e_2;
import dagger.internal.Preconditions;
import z53.d_2;

/**
 * Builds the environment variables initializer from six dependencies, each resolved on every get()
 * call.
 */
public final class CoreServiceFactory implements e_2<EnvironmentVariablesInitializer> {
  private final a_2<Context> contextProvider;

  private final a_2<BaseAnalyticsProvider> serviceProvider;

  private final a_2<EnvironmentVariablesStateHolder> repositoryProvider;

  private final a_2<Tracer> trackerProvider;

  /**
   * The field name says clock but it provides a BuildFilter; it is passed on as the clock
   * argument.
   */
  private final a_2<BuildFilter> clockProvider;

  /**
   * The field name says mapper but it holds the preferences provider.
   */
  private final a_2<EnvironmentVariablesPreferences> mapperProvider;

  public CoreServiceFactory(a_2<Context> contextProvider,
      a_2<BaseAnalyticsProvider> serviceProvider, a_2<EnvironmentVariablesStateHolder> repositoryProvider,
      a_2<Tracer> trackerProvider, a_2<BuildFilter> clockProvider,
      a_2<EnvironmentVariablesPreferences> mapperProvider) {
    this.contextProvider = contextProvider;
    this.serviceProvider = serviceProvider;
    this.repositoryProvider = repositoryProvider;
    this.trackerProvider = trackerProvider;
    this.clockProvider = clockProvider;
    this.mapperProvider = mapperProvider;
  }

  /**
   * The analytics provider alone is wrapped with d_2.a rather than resolved, so the initializer
   * receives a w53.a_2 handle and can fetch analytics later or not at all.
   */
  @Override
  public EnvironmentVariablesInitializer get() {
    return provideCoreService(contextProvider.get(), d_2.a(serviceProvider), repositoryProvider.get(), trackerProvider.get(), clockProvider.get(), mapperProvider.get());
  }

  public static CoreServiceFactory create(a_2<Context> contextProvider,
      a_2<BaseAnalyticsProvider> serviceProvider, a_2<EnvironmentVariablesStateHolder> repositoryProvider,
      a_2<Tracer> trackerProvider, a_2<BuildFilter> clockProvider,
      a_2<EnvironmentVariablesPreferences> mapperProvider) {
    return new CoreServiceFactory(contextProvider, serviceProvider, repositoryProvider, trackerProvider, clockProvider, mapperProvider);
  }

  /**
   * The argument order must match provideEnvironmentVariablesInitializer exactly, since the
   * parameter names here do not match their types. The result passes through Preconditions.checkNotNullFromProvides.
   */
  public static EnvironmentVariablesInitializer provideCoreService(Context context,
      w53.a_2<BaseAnalyticsProvider> service, EnvironmentVariablesStateHolder repository,
      Tracer tracker, BuildFilter clock, EnvironmentVariablesPreferences mapper) {
    return Preconditions.checkNotNullFromProvides(EnvironmentModule.EnvironmentProvider.createEnvironmentVariablesStore(context, service, repository, tracker, clock, mapper));
  }
}

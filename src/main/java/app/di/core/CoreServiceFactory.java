/*
 * Produces an EnvironmentVariablesInitializer from six dependencies. get() resolves five providers
 * eagerly on each call, wraps the analytics provider in a lazy handle, and passes all six to
 * provideCoreService. That method delegates to
 * EnvironmentModule.EnvironmentProvider.createEnvironmentVariablesStore and rejects a null result.
 * No instance is cached here, so every get() call runs the module method again.
 */
package app.di.core;

import android.content.Context;

import analytics.tracking3.BaseAnalyticsProvider;
import app.build.BuildFilter;
import app.tracing.Tracer;
import environmentvariables.EnvironmentVariablesInitializer;
import environmentvariables.EnvironmentVariablesPreferences;
import environmentvariables.EnvironmentVariablesStateHolder;
import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.DoubleCheck;

public final class CoreServiceFactory implements Factory<EnvironmentVariablesInitializer> {
  private final Provider<Context> contextProvider;

  /**
   * Kept as a Provider and never resolved in this class, because get() hands it to
   * DoubleCheck.lazy instead of calling get() on it.
   */
  private final Provider<BaseAnalyticsProvider> serviceProvider;

  private final Provider<EnvironmentVariablesStateHolder> repositoryProvider;

  private final Provider<Tracer> trackerProvider;

  private final Provider<BuildFilter> clockProvider;

  private final Provider<EnvironmentVariablesPreferences> mapperProvider;

  public CoreServiceFactory(Provider<Context> contextProvider,
      Provider<BaseAnalyticsProvider> serviceProvider, Provider<EnvironmentVariablesStateHolder> repositoryProvider,
      Provider<Tracer> trackerProvider, Provider<BuildFilter> clockProvider,
      Provider<EnvironmentVariablesPreferences> mapperProvider) {
    this.contextProvider = contextProvider;
    this.serviceProvider = serviceProvider;
    this.repositoryProvider = repositoryProvider;
    this.trackerProvider = trackerProvider;
    this.clockProvider = clockProvider;
    this.mapperProvider = mapperProvider;
  }

  /**
   * The analytics provider alone is wrapped with DoubleCheck.lazy rather than resolved, so the initializer
   * receives a dagger.Lazy handle and can fetch analytics later or not at all.
   */
  @Override
  public EnvironmentVariablesInitializer get() {
    // A fresh DoubleCheck.lazy wrapper is built on each get() call, so memoization holds only
    // inside the initializer that receives it. Two initializers from two calls each resolve
    // analytics through serviceProvider on their own.
    return provideCoreService(contextProvider.get(), DoubleCheck.lazy(serviceProvider), repositoryProvider.get(), trackerProvider.get(), clockProvider.get(), mapperProvider.get());
  }

  /**
   * The six providers are stored as given and are not resolved until get() runs.
   */
  public static CoreServiceFactory create(Provider<Context> contextProvider,
      Provider<BaseAnalyticsProvider> serviceProvider, Provider<EnvironmentVariablesStateHolder> repositoryProvider,
      Provider<Tracer> trackerProvider, Provider<BuildFilter> clockProvider,
      Provider<EnvironmentVariablesPreferences> mapperProvider) {
    return new CoreServiceFactory(contextProvider, serviceProvider, repositoryProvider, trackerProvider, clockProvider, mapperProvider);
  }

  /**
   * The argument order must match provideEnvironmentVariablesInitializer exactly, since the
   * parameter names here do not match their types. The result passes through Preconditions.checkNotNullFromProvides.
   */
  public static EnvironmentVariablesInitializer provideCoreService(Context context,
      dagger.Lazy<BaseAnalyticsProvider> service, EnvironmentVariablesStateHolder repository,
      Tracer tracker, BuildFilter clock, EnvironmentVariablesPreferences mapper) {
    // Arguments reach the module method in the order they arrived. checkNotNullFromProvides throws
    // a NullPointerException if the module returns null, so a null initializer never reaches
    // callers.
    return Preconditions.checkNotNullFromProvides(EnvironmentModule.EnvironmentProvider.createEnvironmentVariablesStore(context, service, repository, tracker, clock, mapper));
  }
}

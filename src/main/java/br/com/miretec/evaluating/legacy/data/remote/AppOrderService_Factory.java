/*
 * Dagger factory for AppOrderService that holds providers for its two constructor arguments, a
 * MoshiRequestExecutor and an ErrorLogger. The providers are stored at construction and queried
 * only in get, so each get call asks both providers again and returns a new service.
 */
package br.com.miretec.evaluating.legacy.data.remote;

import androidx.annotation.NonNull;

import error.logging.ErrorLogger;

import app.webservice.MoshiRequestExecutor;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class AppOrderService_Factory implements Factory<AppOrderService> {
  private final Provider<MoshiRequestExecutor> webServiceProvider;

  private final Provider<ErrorLogger> commonErrorLoggerProvider;

  public AppOrderService_Factory(@NonNull Provider<MoshiRequestExecutor> webServiceProvider,
      @NonNull Provider<ErrorLogger> commonErrorLoggerProvider) {
    this.webServiceProvider = webServiceProvider;
    this.commonErrorLoggerProvider = commonErrorLoggerProvider;
  }

  @NonNull
@Override
  public AppOrderService get() {
    // The web service executor comes first and the error logger second, matching the
    // AppOrderService constructor call in newInstance.
    return newInstance(webServiceProvider.get(), commonErrorLoggerProvider.get());
  }

  @NonNull
public static AppOrderService_Factory create(
      @NonNull Provider<MoshiRequestExecutor> webServiceProvider,
      @NonNull Provider<ErrorLogger> commonErrorLoggerProvider) {
    return new AppOrderService_Factory(webServiceProvider, commonErrorLoggerProvider);
  }

  @NonNull
public static AppOrderService newInstance(MoshiRequestExecutor webService,
      ErrorLogger commonErrorLogger) {
    return new AppOrderService(webService, commonErrorLogger);
  }
}

package br.com.miretec.evaluating.legacy.data.remote;

import androidx.annotation.NonNull;

import error.logging.ErrorLogger;

import app.webservice.MoshiRequestExecutor;

import y63.a_2;

import z53.e_2;

/**
 * Builds an AppOrderService from two providers. The providers are stored and not resolved until
 * get() is called.
 */
public final class AppOrderService_Factory implements e_2<AppOrderService> {
  private final a_2<MoshiRequestExecutor> webServiceProvider;

  private final a_2<ErrorLogger> commonErrorLoggerProvider;

  public AppOrderService_Factory(@NonNull a_2<MoshiRequestExecutor> webServiceProvider,
      @NonNull a_2<ErrorLogger> commonErrorLoggerProvider) {
    this.webServiceProvider = webServiceProvider;
    this.commonErrorLoggerProvider = commonErrorLoggerProvider;
  }

  @NonNull
@Override
  public AppOrderService get() {
    // Both providers are queried on every get(), so each service gets whatever they return at that
    // moment.
    return newInstance(webServiceProvider.get(), commonErrorLoggerProvider.get());
  }

  @NonNull
public static AppOrderService_Factory create(
      @NonNull a_2<MoshiRequestExecutor> webServiceProvider,
      @NonNull a_2<ErrorLogger> commonErrorLoggerProvider) {
    // Unlike the no-argument factories, this one holds state, so each create() returns a new
    // factory.
    return new AppOrderService_Factory(webServiceProvider, commonErrorLoggerProvider);
  }

  @NonNull
public static AppOrderService newInstance(MoshiRequestExecutor webService,
      ErrorLogger commonErrorLogger) {
    // The arguments are passed through with no null check.
    return new AppOrderService(webService, commonErrorLogger);
  }
}

/*
 * A Dagger factory that builds an AppAccountService from a RetrofitRequestExecutor and a
 * JsonConverter. get() asks each provider for a value at call time and passes both to newInstance,
 * which calls the constructor, so each get() yields a new service object. create and the public
 * constructor only store the two providers.
 */
package br.com.miretec.account.internal.legacy.data.service;

import dagger.internal.Factory;

import app.json.converter.JsonConverter;

import javax.inject.Provider;

import app.webservice.RetrofitRequestExecutor;

public final class AppAccountServiceFactory implements Factory<AppAccountService> {
  private final Provider<RetrofitRequestExecutor> sessionProvider;

  private final Provider<JsonConverter> configProvider;

  public AppAccountServiceFactory(Provider<RetrofitRequestExecutor> sessionProvider,
      Provider<JsonConverter> configProvider) {
    this.sessionProvider = sessionProvider;
    this.configProvider = configProvider;
  }

  public static AppAccountServiceFactory create(
      Provider<RetrofitRequestExecutor> sessionProvider,
      Provider<JsonConverter> configProvider) {
    return new AppAccountServiceFactory(sessionProvider, configProvider);
  }

  /**
   * Lets callers that already hold both dependencies skip the providers; get() also goes through
   * here.
   */
  public static AppAccountService newInstance(RetrofitRequestExecutor session, JsonConverter config) {
    return new AppAccountService(session, config);
  }

  @Override
  public AppAccountService get() {
    return newInstance(sessionProvider.get(), configProvider.get());
  }
}

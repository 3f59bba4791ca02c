/*
 * A Dagger factory for AppAccountTagsService, whose only dependency is a RetrofitRequestExecutor.
 * get() pulls the executor from its provider on each call and hands it to newInstance, so every
 * call builds a new service. create is a static alias for the constructor.
 */
package br.com.miretec.account.internal.legacy.data.service;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.webservice.RetrofitRequestExecutor;

public final class AppAccountTagsServiceFactory implements Factory<AppAccountTagsService> {
  private final Provider<RetrofitRequestExecutor> sessionProvider;

  public AppAccountTagsServiceFactory(Provider<RetrofitRequestExecutor> sessionProvider) {
    this.sessionProvider = sessionProvider;
  }

  public static AppAccountTagsServiceFactory create(
      Provider<RetrofitRequestExecutor> sessionProvider) {
    return new AppAccountTagsServiceFactory(sessionProvider);
  }

  public static AppAccountTagsService newInstance(RetrofitRequestExecutor session) {
    return new AppAccountTagsService(session);
  }

  @Override
  public AppAccountTagsService get() {
    return newInstance(sessionProvider.get());
  }
}

/*
 * Creates a LogzioHttpClient from an API token string and an AppInfoProvider. get() resolves the
 * token and the app info from their providers on each call and passes them to newInstance, which
 * hands them to the constructor in that order.
 */
package br.com.miretec.logzio.destination.remote;

import appinfo.AppInfoProvider;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class LogzioHttpClient_Factory implements Factory<LogzioHttpClient> {
  /**
   * Declared as a plain String, so which token arrives depends entirely on the binding behind this
   * provider.
   */
  private final Provider<String> logzioApiTokenProvider;

  private final Provider<AppInfoProvider> infoProvider;

  public LogzioHttpClient_Factory(Provider<String> logzioApiTokenProvider,
      Provider<AppInfoProvider> infoProvider) {
    this.logzioApiTokenProvider = logzioApiTokenProvider;
    this.infoProvider = infoProvider;
  }

  @Override
  public LogzioHttpClient get() {
    return newInstance(logzioApiTokenProvider.get(), infoProvider.get());
  }

  public static LogzioHttpClient_Factory create(Provider<String> logzioApiTokenProvider,
      Provider<AppInfoProvider> infoProvider) {
    return new LogzioHttpClient_Factory(logzioApiTokenProvider, infoProvider);
  }

  public static LogzioHttpClient newInstance(String logzioApiToken, AppInfoProvider infoProvider) {
    return new LogzioHttpClient(logzioApiToken, infoProvider);
  }
}

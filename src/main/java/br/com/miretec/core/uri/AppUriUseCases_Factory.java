/*
 * Dagger factory that builds a new AppUriUseCases on each get(), while create() always hands out
 * the same stateless factory instance.
 */
package br.com.miretec.core.uri;

import dagger.internal.Factory;

public final class AppUriUseCases_Factory implements Factory<AppUriUseCases> {
  private static final AppUriUseCases_Factory INSTANCE = new AppUriUseCases_Factory();

  public AppUriUseCases get() {
    return new AppUriUseCases();
  }

  public static AppUriUseCases_Factory create() {
    return INSTANCE;
  }
}

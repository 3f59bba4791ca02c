/*
 * Hands out a new AppDeck on every get() call, through one shared, stateless factory instance that
 * create() returns.
 */
package br.com.miretec.core.deck;

import dagger.internal.Factory;

public final class AppDeck_Factory implements Factory<AppDeck> {
  private static final AppDeck_Factory INSTANCE = new AppDeck_Factory();

  @Override
  public AppDeck get() {
    return new AppDeck();
  }

  public static AppDeck_Factory create() {
    return INSTANCE;
  }
}

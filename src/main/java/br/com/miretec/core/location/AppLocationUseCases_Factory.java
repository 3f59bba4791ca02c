/*
 * Supplies AppLocationUseCases, which needs no dependencies, so the factory keeps no state of its
 * own.
 */
package br.com.miretec.core.location;

import dagger.internal.Factory;

public final class AppLocationUseCases_Factory implements Factory<AppLocationUseCases> {
  /**
   * With nothing to hold, create() always returns this one shared factory, while get() still
   * builds a fresh use-case object each time.
   */
  private static final AppLocationUseCases_Factory INSTANCE = new AppLocationUseCases_Factory();

  @Override
  public AppLocationUseCases get() {
    return new AppLocationUseCases();
  }

  public static AppLocationUseCases_Factory create() {
    return INSTANCE;
  }
}

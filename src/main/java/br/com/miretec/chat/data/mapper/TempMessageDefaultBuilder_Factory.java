/*
 * Creates TempMessageDefaultBuilder objects from two providers, one for SessionPrefs and one for
 * Clock2. Each get() call reads both providers and passes the results to newInstance, which
 * invokes the builder's constructor.
 */
package br.com.miretec.chat.data.mapper;

import app.session7.SessionPrefs;

import app.ui.Clock2;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class TempMessageDefaultBuilder_Factory implements Factory<TempMessageDefaultBuilder> {
  private final Provider<SessionPrefs> sessionPrefsProvider;

  private final Provider<Clock2> dateProvider;

  public TempMessageDefaultBuilder_Factory(Provider<SessionPrefs> sessionPrefsProvider,
      Provider<Clock2> dateProvider) {
    this.sessionPrefsProvider = sessionPrefsProvider;
    this.dateProvider = dateProvider;
  }

  @Override
  public TempMessageDefaultBuilder get() {
    // Arguments are evaluated left to right, so SessionPrefs is obtained before Clock2; if the
    // first provider throws, the second is never asked and no builder is made.
    return newInstance(sessionPrefsProvider.get(), dateProvider.get());
  }

  public static TempMessageDefaultBuilder_Factory create(Provider<SessionPrefs> sessionPrefsProvider,
      Provider<Clock2> dateProvider) {
    return new TempMessageDefaultBuilder_Factory(sessionPrefsProvider, dateProvider);
  }

  public static TempMessageDefaultBuilder newInstance(SessionPrefs sessionPrefs, Clock2 date) {
    return new TempMessageDefaultBuilder(sessionPrefs, date);
  }
}

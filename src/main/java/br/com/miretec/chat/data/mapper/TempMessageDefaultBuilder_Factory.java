package br.com.miretec.chat.data.mapper;

import app.session7.SessionPrefs;

import app.ui.Clock2;

import y63.a_2;

import z53.e_2;

/**
 * Factory for TempMessageDefaultBuilder; both session preferences and the clock are looked up per
 * get call.
 */
public final class TempMessageDefaultBuilder_Factory implements e_2<TempMessageDefaultBuilder> {
  private final a_2<SessionPrefs> sessionPrefsProvider;

  private final a_2<Clock2> dateProvider;

  public TempMessageDefaultBuilder_Factory(a_2<SessionPrefs> sessionPrefsProvider,
      a_2<Clock2> dateProvider) {
    this.sessionPrefsProvider = sessionPrefsProvider;
    this.dateProvider = dateProvider;
  }

  @Override
  public TempMessageDefaultBuilder get() {
    // Argument order must match the newInstance signature: session preferences first, then the
    // clock.
    return newInstance(sessionPrefsProvider.get(), dateProvider.get());
  }

  public static TempMessageDefaultBuilder_Factory create(a_2<SessionPrefs> sessionPrefsProvider,
      a_2<Clock2> dateProvider) {
    return new TempMessageDefaultBuilder_Factory(sessionPrefsProvider, dateProvider);
  }

  /**
   * The clock parameter is named date but carries a Clock2.
   */
  public static TempMessageDefaultBuilder newInstance(SessionPrefs sessionPrefs, Clock2 date) {
    return new TempMessageDefaultBuilder(sessionPrefs, date);
  }
}

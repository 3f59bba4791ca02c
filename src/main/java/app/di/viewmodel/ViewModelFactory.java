package app.di.viewmodel;

import app.analytics.cookies.CookieProvider;

import chat.config.ChatConfigSource;

import config.flavor.FlavorConfig;

import address3.SessionRepository2;

import y63.a_2;

import z53.e_2;

/**
 * Builds a BelteTraUseCase from four providers, each resolved fresh on every get().
 */
public final class ViewModelFactory implements e_2<BelteTraUseCase> {
  private final a_2<ChatConfigSource> primaryProvider;

  private final a_2<SessionRepository2> secondaryProvider;

  private final a_2<CookieProvider> thirdProvider;

  private final a_2<FlavorConfig> fourthProvider;

  public ViewModelFactory(a_2<ChatConfigSource> primaryProvider,
      a_2<SessionRepository2> secondaryProvider, a_2<CookieProvider> thirdProvider,
      a_2<FlavorConfig> fourthProvider) {
    this.primaryProvider = primaryProvider;
    this.secondaryProvider = secondaryProvider;
    this.thirdProvider = thirdProvider;
    this.fourthProvider = fourthProvider;
  }

  public static ViewModelFactory create(a_2<ChatConfigSource> primaryProvider,
      a_2<SessionRepository2> secondaryProvider, a_2<CookieProvider> thirdProvider,
      a_2<FlavorConfig> fourthProvider) {
    return new ViewModelFactory(primaryProvider, secondaryProvider, thirdProvider, fourthProvider);
  }

  /**
   * Argument order must match the BelteTraUseCase constructor: chat config, session,
   * cookies, flavor config.
   */
  public static BelteTraUseCase newInstance(ChatConfigSource primary,
      SessionRepository2 secondary, CookieProvider third, FlavorConfig fourth) {
    return new BelteTraUseCase(primary, secondary, third, fourth);
  }

  /**
   * All four providers are called in declaration order; a provider that throws aborts creation
   * before the constructor runs.
   */
  @Override
  public BelteTraUseCase get() {
    return newInstance(primaryProvider.get(), secondaryProvider.get(), thirdProvider.get(), fourthProvider.get());
  }
}

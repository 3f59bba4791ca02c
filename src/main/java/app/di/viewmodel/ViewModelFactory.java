/*
 * Constructs BelteTraUseCase objects from a ChatConfigSource, a SessionRepository2, a
 * CookieProvider and a FlavorConfig. The constructor and create() store the providers without
 * calling them. get() requests the four values in declaration order and routes them through
 * newInstance, so callers holding resolved values can call newInstance directly and follow the
 * same construction path.
 */
package app.di.viewmodel;

import app.analytics.cookies.CookieProvider;

import chat.config.ChatConfigSource;

import config.flavor.FlavorConfig;

import address3.SessionRepository2;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Builds a BelteTraUseCase from four providers, each resolved fresh on every get().
 */
public final class ViewModelFactory implements Factory<BelteTraUseCase> {
  private final Provider<ChatConfigSource> primaryProvider;

  private final Provider<SessionRepository2> secondaryProvider;

  private final Provider<CookieProvider> thirdProvider;

  private final Provider<FlavorConfig> fourthProvider;

  /**
   * No provider is invoked here, so creating the factory does not build any of the four
   * dependencies.
   */
  public ViewModelFactory(Provider<ChatConfigSource> primaryProvider,
      Provider<SessionRepository2> secondaryProvider, Provider<CookieProvider> thirdProvider,
      Provider<FlavorConfig> fourthProvider) {
    this.primaryProvider = primaryProvider;
    this.secondaryProvider = secondaryProvider;
    this.thirdProvider = thirdProvider;
    this.fourthProvider = fourthProvider;
  }

  public static ViewModelFactory create(Provider<ChatConfigSource> primaryProvider,
      Provider<SessionRepository2> secondaryProvider, Provider<CookieProvider> thirdProvider,
      Provider<FlavorConfig> fourthProvider) {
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

  @Override
  public BelteTraUseCase get() {
    // Each call constructs a new BelteTraUseCase. A provider that throws stops the providers after
    // it from being called.
    return newInstance(primaryProvider.get(), secondaryProvider.get(), thirdProvider.get(), fourthProvider.get());
  }
}

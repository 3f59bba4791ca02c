/*
 * Builds a NatureFriendlyPresenter from a NatureFriendlyTracking. The provider field is named
 * tokenStoreProvider, yet it supplies the tracking. get() reads it once per call, and newInstance
 * constructs a new presenter each time, so presenters are never shared between calls.
 */
package app.menu.garnish;

import app.analytics.tracking2.NatureFriendlyTracking;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TokenFactory implements Factory<NatureFriendlyPresenter> {
  private final Provider<NatureFriendlyTracking> tokenStoreProvider;

  public TokenFactory(Provider<NatureFriendlyTracking> tokenStoreProvider) {
    this.tokenStoreProvider = tokenStoreProvider;
  }

  public static TokenFactory create(Provider<NatureFriendlyTracking> tokenStoreProvider) {
    return new TokenFactory(tokenStoreProvider);
  }

  public static NatureFriendlyPresenter newInstance(NatureFriendlyTracking tokenStore) {
    return new NatureFriendlyPresenter(tokenStore);
  }

  @Override
  public NatureFriendlyPresenter get() {
    return newInstance(tokenStoreProvider.get());
  }
}

/*
 * Holds only a Provider of FasterRemoteConfigService; create() and the constructor store it
 * without calling it, so the service is not requested until get() needs a RensaRix.
 */
package app.sampling;

import app.faster.FasterRemoteConfigService;
import app.nx.RensaRix;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory building a new RensaRix around the FasterRemoteConfigService supplied on
 * each get() call.
 */
public final class RensaRixFactory implements Factory<RensaRix> {
  private final Provider<FasterRemoteConfigService> provider;

  public RensaRixFactory(Provider<FasterRemoteConfigService> provider) {
    this.provider = provider;
  }

  public static RensaRixFactory create(Provider<FasterRemoteConfigService> provider) {
    return new RensaRixFactory(provider);
  }

  /**
   * Static entry point for callers that already hold a service, bypassing the stored provider.
   */
  public static RensaRix provideInstance(FasterRemoteConfigService faster) {
    return new RensaRix(faster);
  }

  @Override

  public RensaRix get() {
    return provideInstance(provider.get());
  }
}

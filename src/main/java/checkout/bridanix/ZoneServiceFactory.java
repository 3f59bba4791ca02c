/*
 * Wraps a BridaNixSource in a BridaNixItemsFetcher. The static provide serves callers that already
 * hold a source and need no provider.
 */
package checkout.bridanix;

import app.crosssell.BridaNixSource;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Factory for BridaNixItemsFetcher; each get() resolves the BridaNixSource provider and
 * wraps it in a new fetcher.
 */
public final class ZoneServiceFactory implements Factory<BridaNixItemsFetcher> {
  /**
   * Resolved on every get(), so the scoping of this provider decides whether separate fetchers
   * share one source.
   */
  private final Provider<BridaNixSource> retrofitSource;

  public ZoneServiceFactory(Provider<BridaNixSource> retrofitSource) {
    this.retrofitSource = retrofitSource;
  }

  public static ZoneServiceFactory create(Provider<BridaNixSource> retrofitSource) {
    return new ZoneServiceFactory(retrofitSource);
  }

  public static BridaNixItemsFetcher provide(BridaNixSource bridaNixSource) {
    // A constructor call cannot return null, so unlike the Preconditions-wrapped factories there
    // is no null check.
    return new BridaNixItemsFetcher(bridaNixSource);
  }

  @Override
  public BridaNixItemsFetcher get() {
    return provide(this.retrofitSource.get());
  }
}

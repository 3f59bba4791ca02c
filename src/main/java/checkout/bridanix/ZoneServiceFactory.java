package checkout.bridanix;

import app.crosssell.BridaNixSource;

import injection.Factory;

import provider.Provider2;

/**
 * Factory for BridaNixItemsFetcher; each get() resolves the BridaNixSource provider and
 * wraps it in a new fetcher.
 */
public final class ZoneServiceFactory implements Factory<BridaNixItemsFetcher> {
  private final Provider2<BridaNixSource> retrofitSource;

  public ZoneServiceFactory(Provider2<BridaNixSource> retrofitSource) {
    this.retrofitSource = retrofitSource;
  }

  public static ZoneServiceFactory create(Provider2<BridaNixSource> retrofitSource) {
    return new ZoneServiceFactory(retrofitSource);
  }

  public static BridaNixItemsFetcher provide(BridaNixSource bridaNixSource) {
    return new BridaNixItemsFetcher(bridaNixSource);
  }

  @Override
  public BridaNixItemsFetcher get() {
    return provide(this.retrofitSource.get());
  }
}

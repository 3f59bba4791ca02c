/*
 * Supplies TwoFaRemoteConfigSource objects built from a remote config service and a JSON
 * converter, resolved from two providers on every get call. create only stores the providers, and
 * newInstance is the direct constructor path usable without providers.
 */
package app.factory.pair;

import app.faster.FasterRemoteConfigService;
import app.json.converter.JsonConverter;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class PairFactory implements Factory<TwoFaRemoteConfigSource> {
  private final Provider<FasterRemoteConfigService> firstProvider;
  private final Provider<JsonConverter> secondProvider;

  public PairFactory(
    Provider<FasterRemoteConfigService> firstProvider,
    Provider<JsonConverter> secondProvider) {
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
  }

  public static PairFactory create(Provider<FasterRemoteConfigService> firstProvider,
                                   Provider<JsonConverter> secondProvider) {
    return new PairFactory(firstProvider, secondProvider);
  }

  /**
   * Argument order must match the TwoFaRemoteConfigSource constructor: config service first,
   * converter second.
   */
  public static TwoFaRemoteConfigSource newInstance(FasterRemoteConfigService featureManager,
                                                    JsonConverter json) {
    return new TwoFaRemoteConfigSource(featureManager, json);
  }

  @Override
  public TwoFaRemoteConfigSource get() {
    return newInstance(this.firstProvider.get(),
      this.secondProvider.get());
  }
}

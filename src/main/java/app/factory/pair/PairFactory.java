package app.factory.pair;

import app.faster.FasterRemoteConfigService;
import app.json.converter.JsonConverter;
import y63.a_2;
import z53.e_2;

/**
 * Builds a TwoFaRemoteConfigSource from a remote config service and a JSON converter, creating a
 * new one on each get().
 */
public final class PairFactory implements e_2<TwoFaRemoteConfigSource> {
  private final a_2<FasterRemoteConfigService> firstProvider;
  private final a_2<JsonConverter> secondProvider;

  public PairFactory(
    a_2<FasterRemoteConfigService> firstProvider,
    a_2<JsonConverter> secondProvider) {
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
  }

  public static PairFactory create(a_2<FasterRemoteConfigService> firstProvider,
                                   a_2<JsonConverter> secondProvider) {
    return new PairFactory(firstProvider, secondProvider);
  }

  /**
   * The static form lets callers build the source directly from instances, without providers.
   */
  public static TwoFaRemoteConfigSource newInstance(FasterRemoteConfigService featureManager,
                                                    JsonConverter json) {
    return new TwoFaRemoteConfigSource(featureManager, json);
  }

  @Override
  public TwoFaRemoteConfigSource get() {
    // Both dependencies are resolved on each call, first provider first.
    return newInstance(this.firstProvider.get(),
      this.secondProvider.get());
  }
}

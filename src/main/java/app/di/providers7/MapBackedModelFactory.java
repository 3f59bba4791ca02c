/*
 * Creates an IndicatorReputationMapper from a map keyed by ReputationIndicatorType with
 * ReputationLabelSource values. get reads the map from its Provider on every call, so each mapper
 * receives whatever map the provider returns at that moment. Callers that already hold the map can
 * pass it to newInstance directly.
 */
package app.di.providers7;

import app.di.providers.ReputationLabelSource;
import reputation.model.ReputationIndicatorType;
import javax.inject.Provider;
import dagger.internal.Factory;

import java.util.Map;

public final class MapBackedModelFactory implements Factory<IndicatorReputationMapper> {
  private final Provider<Map<ReputationIndicatorType, ReputationLabelSource>> mapProvider;

  public MapBackedModelFactory(
      Provider<Map<ReputationIndicatorType, ReputationLabelSource>> mapProvider) {
    this.mapProvider = mapProvider;
  }

  public static MapBackedModelFactory create(
      Provider<Map<ReputationIndicatorType, ReputationLabelSource>> mapProvider) {
    return new MapBackedModelFactory(mapProvider);
  }

  public static IndicatorReputationMapper newInstance(Map<ReputationIndicatorType, ReputationLabelSource> map) {
    return new IndicatorReputationMapper(map);
  }

  @Override
  public IndicatorReputationMapper get() {
    return newInstance(mapProvider.get());
  }
}

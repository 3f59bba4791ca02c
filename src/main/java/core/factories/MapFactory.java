/*
 * Builds a RecipeResponseMapper from a map of ComponentMapper instances keyed by String. Every get
 * asks the provider for the map again and constructs a new mapper around it.
 */
package core.factories;

import java.util.Map;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class MapFactory implements Factory<RecipeResponseMapper> {
  /**
   * Supplies the String-keyed map of component mappers that is passed unchanged to the
   * RecipeResponseMapper constructor.
   */
  private final Provider<Map<String, ComponentMapper<?>>> mapProvider;

  public MapFactory(Provider<Map<String, ComponentMapper<?>>> mapProvider) {
    this.mapProvider = mapProvider;
  }

  public static MapFactory create(Provider<Map<String, ComponentMapper<?>>> mapProvider) {
    return new MapFactory(mapProvider);
  }

  public static RecipeResponseMapper newInstance(
      Map<String, ComponentMapper<?>> componentMappers) {
    return new RecipeResponseMapper(componentMappers);
  }

  @Override
  public RecipeResponseMapper get() {
    return newInstance(mapProvider.get());
  }
}

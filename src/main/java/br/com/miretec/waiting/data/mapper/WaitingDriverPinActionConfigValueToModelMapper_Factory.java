/*
 * Supplies WaitingDriverPinActionConfigValueToModelMapper instances for Dagger, handing each one a
 * JsonConverter taken from a Provider when the mapper is requested.
 */
package br.com.miretec.waiting.data.mapper;

import app.json.converter.JsonConverter;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class WaitingDriverPinActionConfigValueToModelMapper_Factory implements Factory<WaitingDriverPinActionConfigValueToModelMapper> {
  /**
   * Resolved only inside get(), so the converter is looked up per mapper rather than once per
   * factory.
   */
  private final Provider<JsonConverter> moshiConverterProvider;

  public WaitingDriverPinActionConfigValueToModelMapper_Factory(
      Provider<JsonConverter> moshiConverterProvider) {
    this.moshiConverterProvider = moshiConverterProvider;
  }

  @Override
  public WaitingDriverPinActionConfigValueToModelMapper get() {
    return newInstance(moshiConverterProvider.get());
  }

  /**
   * Each call wraps the given provider in a new factory; unlike the dependency-free factories,
   * there is no shared instance.
   */
  public static WaitingDriverPinActionConfigValueToModelMapper_Factory create(
      Provider<JsonConverter> moshiConverterProvider) {
    return new WaitingDriverPinActionConfigValueToModelMapper_Factory(moshiConverterProvider);
  }

  public static WaitingDriverPinActionConfigValueToModelMapper newInstance(
      JsonConverter moshiConverter) {
    return new WaitingDriverPinActionConfigValueToModelMapper(moshiConverter);
  }
}

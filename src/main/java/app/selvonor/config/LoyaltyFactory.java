/*
 * Each get() asks both providers for a value, remote config first, and hands them to newInstance,
 * which constructs a new SelvoNorDefaultConfigService. The static newInstance also serves callers
 * that already hold both dependencies.
 */
package app.selvonor.config;

import app.faster.FasterRemoteConfigService;
import app.json.converter.JsonConverter;
import javax.inject.Provider;
import dagger.internal.Factory;

/**
 * Builds SelvoNorDefaultConfigService from a remote config service and a JsonConverter.
 * formatterProvider holds the converter.
 */
public final class LoyaltyFactory implements Factory<SelvoNorDefaultConfigService> {
  /**
   * Supplies the FasterRemoteConfigService, which is passed as the first constructor argument.
   */
  private final Provider<FasterRemoteConfigService> repositoryProvider;

  private final Provider<JsonConverter> formatterProvider;

  public LoyaltyFactory(Provider<FasterRemoteConfigService> repositoryProvider,
      Provider<JsonConverter> formatterProvider) {
    this.repositoryProvider = repositoryProvider;
    this.formatterProvider = formatterProvider;
  }

  public static LoyaltyFactory create(Provider<FasterRemoteConfigService> repositoryProvider,
      Provider<JsonConverter> formatterProvider) {
    // Equivalent to the public constructor; the providers are stored without being queried.
    return new LoyaltyFactory(repositoryProvider, formatterProvider);
  }

  public static SelvoNorDefaultConfigService newInstance(
      FasterRemoteConfigService remoteConfigService, JsonConverter jsonConverter) {
    return new SelvoNorDefaultConfigService(remoteConfigService, jsonConverter);
  }

  @Override
  public SelvoNorDefaultConfigService get() {
    return newInstance(repositoryProvider.get(), formatterProvider.get());
  }
}

package app.selvonor.config;

import app.faster.FasterRemoteConfigService;
import app.json.converter.JsonConverter;
import y63.a_2;
import z53.e_2;

/**
 * Builds SelvoNorDefaultConfigService from a remote config service and a JsonConverter.
 * formatterProvider holds the converter.
 */
public final class LoyaltyFactory implements e_2<SelvoNorDefaultConfigService> {
  private final a_2<FasterRemoteConfigService> repositoryProvider;

  private final a_2<JsonConverter> formatterProvider;

  public LoyaltyFactory(a_2<FasterRemoteConfigService> repositoryProvider,
      a_2<JsonConverter> formatterProvider) {
    this.repositoryProvider = repositoryProvider;
    this.formatterProvider = formatterProvider;
  }

  public static LoyaltyFactory create(a_2<FasterRemoteConfigService> repositoryProvider,
      a_2<JsonConverter> formatterProvider) {
    return new LoyaltyFactory(repositoryProvider, formatterProvider);
  }

  public static SelvoNorDefaultConfigService newInstance(
      FasterRemoteConfigService remoteConfigService, JsonConverter jsonConverter) {
    // The remote config service comes first and the converter second, matching the constructor.
    return new SelvoNorDefaultConfigService(remoteConfigService, jsonConverter);
  }

  @Override
  public SelvoNorDefaultConfigService get() {
    return newInstance(repositoryProvider.get(), formatterProvider.get());
  }
}

package app.api;

import navigation.Navigator2;
import y63.a_2;
import z53.e_2;

/**
 * Builds an ApiService from a Navigator2 resolved on every get call.
 */
public final class ApiServiceFactory implements e_2<ApiService> {
  private final a_2<Navigator2> httpClient;

  public ApiServiceFactory(a_2<Navigator2> httpClient) {
    this.httpClient = httpClient;
  }

  public static ApiServiceFactory create(a_2<Navigator2> httpClient) {
    return new ApiServiceFactory(httpClient);
  }

  public static ApiService provideApiService(Navigator2 httpClient) {
    return new ApiService(httpClient);
  }

  @Override
  public ApiService get() {
    // The Navigator2 is resolved each time, so a new ApiService is built per call.
    return provideApiService(httpClient.get());
  }
}

/*
 * Builds an OtpRemoteDataSource from an error reporter, the OTP service API, an OTP error mapper,
 * an auth OTP code mapper and a flavor config. Providers are stored at construction and resolved
 * only inside get(), so the factory can exist before any of those instances is built.
 */
package app.otp.di;

import app.di.monitoring.ErrorReporter;
import app.otp.mapper.AuthOtpCodeMapper;
import app.otp.mapper.OtpErrorMapper;
import br.com.miretec.onetimepassword.data.api.OtpServiceApi;
import config.flavor.FlavorConfig;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class OtpFactory implements Factory<OtpRemoteDataSource> {
  private final Provider<ErrorReporter> clientProvider;

  private final Provider<OtpServiceApi> apiProvider;

  private final Provider<OtpErrorMapper> requestMapperProvider;

  private final Provider<AuthOtpCodeMapper> validatorProvider;

  private final Provider<FlavorConfig> tokenStoreProvider;

  public OtpFactory(Provider<ErrorReporter> clientProvider,
      Provider<OtpServiceApi> apiProvider, Provider<OtpErrorMapper> requestMapperProvider,
      Provider<AuthOtpCodeMapper> validatorProvider, Provider<FlavorConfig> tokenStoreProvider) {
    this.clientProvider = clientProvider;
    this.apiProvider = apiProvider;
    this.requestMapperProvider = requestMapperProvider;
    this.validatorProvider = validatorProvider;
    this.tokenStoreProvider = tokenStoreProvider;
  }

  @Override
  public OtpRemoteDataSource get() {
    // All five providers are read once per call, in field order, and a new data source results
    // each time; an exception from any provider stops construction.
    return newInstance(clientProvider.get(), apiProvider.get(), requestMapperProvider.get(), validatorProvider.get(), tokenStoreProvider.get());
  }

  public static OtpFactory create(Provider<ErrorReporter> clientProvider,
      Provider<OtpServiceApi> apiProvider, Provider<OtpErrorMapper> requestMapperProvider,
      Provider<AuthOtpCodeMapper> validatorProvider,
      Provider<FlavorConfig> tokenStoreProvider) {
    return new OtpFactory(clientProvider, apiProvider, requestMapperProvider, validatorProvider, tokenStoreProvider);
  }

  /**
   * Takes already resolved instances in the same order get() supplies them and forwards them
   * unchanged to the constructor.
   */
  public static OtpRemoteDataSource newInstance(ErrorReporter client, OtpServiceApi api,
      OtpErrorMapper requestMapper, AuthOtpCodeMapper validator, FlavorConfig tokenStore) {
    return new OtpRemoteDataSource(client, api, requestMapper, validator, tokenStore);
  }
}

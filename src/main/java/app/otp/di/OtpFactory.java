package app.otp.di;

import app.di.monitoring.ErrorReporter;
import app.otp.mapper.AuthOtpCodeMapper;
import app.otp.mapper.OtpErrorMapper;
import br.com.miretec.onetimepassword.data.api.OtpServiceApi;
import config.flavor.FlavorConfig;
import y63.a_2;
import z53.e_2;

/**
 * Builds an OtpRemoteDataSource from five providers. Field names such as tokenStoreProvider do not
 * describe their types (it yields a FlavorConfig), so keep the order by type.
 */
public final class OtpFactory implements e_2<OtpRemoteDataSource> {
  private final a_2<ErrorReporter> clientProvider;

  private final a_2<OtpServiceApi> apiProvider;

  private final a_2<OtpErrorMapper> requestMapperProvider;

  private final a_2<AuthOtpCodeMapper> validatorProvider;

  private final a_2<FlavorConfig> tokenStoreProvider;

  public OtpFactory(a_2<ErrorReporter> clientProvider,
      a_2<OtpServiceApi> apiProvider, a_2<OtpErrorMapper> requestMapperProvider,
      a_2<AuthOtpCodeMapper> validatorProvider, a_2<FlavorConfig> tokenStoreProvider) {
    this.clientProvider = clientProvider;
    this.apiProvider = apiProvider;
    this.requestMapperProvider = requestMapperProvider;
    this.validatorProvider = validatorProvider;
    this.tokenStoreProvider = tokenStoreProvider;
  }

  /**
   * Resolves every provider on each call and returns a new data source each time.
   */
  @Override
  public OtpRemoteDataSource get() {
    return newInstance(clientProvider.get(), apiProvider.get(), requestMapperProvider.get(), validatorProvider.get(), tokenStoreProvider.get());
  }

  public static OtpFactory create(a_2<ErrorReporter> clientProvider,
      a_2<OtpServiceApi> apiProvider, a_2<OtpErrorMapper> requestMapperProvider,
      a_2<AuthOtpCodeMapper> validatorProvider,
      a_2<FlavorConfig> tokenStoreProvider) {
    return new OtpFactory(clientProvider, apiProvider, requestMapperProvider, validatorProvider, tokenStoreProvider);
  }

  /**
   * Argument order must match the OtpRemoteDataSource constructor. All five types differ, so a
   * reorder fails to compile rather than silently mixing values.
   */
  public static OtpRemoteDataSource newInstance(ErrorReporter client, OtpServiceApi api,
      OtpErrorMapper requestMapper, AuthOtpCodeMapper validator, FlavorConfig tokenStore) {
    return new OtpRemoteDataSource(client, api, requestMapper, validator, tokenStore);
  }
}

package app.service.di;

import app.faster.FasterRemoteConfigService;
import y63.a_2;
import z53.e_2;

/**
 * Provider for VoucherRemoteFlags; each get() builds a new instance over the resolved remote
 * config service.
 */
public final class ServiceFactory implements e_2<VoucherRemoteFlags> {
  private final a_2<FasterRemoteConfigService> authServiceProvider;

  public ServiceFactory(a_2<FasterRemoteConfigService> authServiceProvider) {
    this.authServiceProvider = authServiceProvider;
  }

  @Override
  public VoucherRemoteFlags get() {
    return newInstance(authServiceProvider.get());
  }

  public static ServiceFactory create(a_2<FasterRemoteConfigService> authServiceProvider) {
    return new ServiceFactory(authServiceProvider);
  }

  public static VoucherRemoteFlags newInstance(FasterRemoteConfigService authService) {
    return new VoucherRemoteFlags(authService);
  }
}

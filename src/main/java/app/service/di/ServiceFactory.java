package app.service.di;

import app.faster.FasterRemoteConfigService;
import javax.inject.Provider;
import dagger.internal.Factory;

/**
 * Builds a VoucherRemoteFlags for dependency injection. Each get() call takes one
 * FasterRemoteConfigService from the stored provider and passes it to the VoucherRemoteFlags
 * constructor. The static create and newInstance helpers build the factory, or the flags object
 * directly from a service instance.
 */
public final class ServiceFactory implements Factory<VoucherRemoteFlags> {
  private final Provider<FasterRemoteConfigService> authServiceProvider;

  public ServiceFactory(Provider<FasterRemoteConfigService> authServiceProvider) {
    this.authServiceProvider = authServiceProvider;
  }

  @Override
  public VoucherRemoteFlags get() {
    return newInstance(authServiceProvider.get());
  }

  public static ServiceFactory create(Provider<FasterRemoteConfigService> authServiceProvider) {
    return new ServiceFactory(authServiceProvider);
  }

  public static VoucherRemoteFlags newInstance(FasterRemoteConfigService authService) {
    return new VoucherRemoteFlags(authService);
  }
}

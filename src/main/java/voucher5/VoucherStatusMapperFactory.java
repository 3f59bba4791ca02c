/*
 * Creates VoucherStatusMapper objects from a DetailMapper and a VoucherColorResolver, each kept
 * behind a provider and resolved in that order on every get() call, which returns a new mapper.
 */
package voucher5;

import mappers.DetailMapper;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class VoucherStatusMapperFactory implements Factory<VoucherStatusMapper> {
  private final Provider<DetailMapper> firstProvider;

  private final Provider<VoucherColorResolver> secondProvider;

  public VoucherStatusMapperFactory(Provider<DetailMapper> firstProvider,
      Provider<VoucherColorResolver> secondProvider) {
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
  }

  public static VoucherStatusMapperFactory create(Provider<DetailMapper> firstProvider,
      Provider<VoucherColorResolver> secondProvider) {
    return new VoucherStatusMapperFactory(firstProvider, secondProvider);
  }

  /**
   * Detail mapper first, color resolver second, matching the VoucherStatusMapper constructor;
   * callers with resolved objects can use this directly.
   */
  public static VoucherStatusMapper newInstance(DetailMapper detailMapper,
      VoucherColorResolver voucherColorResolver) {
    return new VoucherStatusMapper(detailMapper, voucherColorResolver);
  }

  @Override
  public VoucherStatusMapper get() {
    return newInstance(firstProvider.get(), secondProvider.get());
  }
}

package voucher5;

import mappers.DetailMapper;
import y63.a_2;
import z53.e_2;

/**
 * Creates a VoucherStatusMapper from a DetailMapper and a color resolver. Both are fetched anew on
 * every get() call.
 */
public final class VoucherStatusMapperFactory implements e_2<VoucherStatusMapper> {
  private final a_2<DetailMapper> firstProvider;

  private final a_2<VoucherColorResolver> secondProvider;

  public VoucherStatusMapperFactory(a_2<DetailMapper> firstProvider,
      a_2<VoucherColorResolver> secondProvider) {
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
  }

  public static VoucherStatusMapperFactory create(a_2<DetailMapper> firstProvider,
      a_2<VoucherColorResolver> secondProvider) {
    return new VoucherStatusMapperFactory(firstProvider, secondProvider);
  }

  /**
   * The parameter order must match the constructor: the detail mapper comes first, then the color
   * resolver.
   */
  public static VoucherStatusMapper newInstance(DetailMapper detailMapper,
      VoucherColorResolver voucherColorResolver) {
    return new VoucherStatusMapper(detailMapper, voucherColorResolver);
  }

  @Override
  public VoucherStatusMapper get() {
    // The mapper is fetched before the resolver, because arguments are evaluated left to right.
    return newInstance(firstProvider.get(), secondProvider.get());
  }
}

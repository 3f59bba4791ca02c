package voucher5;

import app.service.di.VoucherFlags;
import app.voucher.condition.VoucherRepository;
import y63.a_2;
import z53.e_2;

/**
 * Creates a VoucherSelectionWriter from the repository and the flags. Both are fetched again on
 * every get() call.
 */
public final class VoucherSelectionWriterFactory implements e_2<VoucherSelectionWriter> {
  private final a_2<VoucherRepository> firstProvider;

  private final a_2<VoucherFlags> secondProvider;

  public VoucherSelectionWriterFactory(a_2<VoucherRepository> firstProvider,
      a_2<VoucherFlags> secondProvider) {
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
  }

  public static VoucherSelectionWriterFactory create(a_2<VoucherRepository> firstProvider,
      a_2<VoucherFlags> secondProvider) {
    return new VoucherSelectionWriterFactory(firstProvider, secondProvider);
  }

  /**
   * The parameter order must match the VoucherSelectionWriter constructor: repository first, flags
   * second.
   */
  public static VoucherSelectionWriter newInstance(VoucherRepository voucherRepository,
      VoucherFlags featureFlagService) {
    return new VoucherSelectionWriter(voucherRepository, featureFlagService);
  }

  @Override
  public VoucherSelectionWriter get() {
    // The repository is fetched before the flags, because arguments are evaluated left to right.
    return newInstance(firstProvider.get(), secondProvider.get());
  }
}

/*
 * Builds VoucherSelectionWriter objects from a voucher repository and voucher flags held as
 * providers; nothing is resolved until get(), which fetches both and constructs a new writer.
 */
package voucher5;

import app.service.di.VoucherFlags;
import app.voucher.condition.VoucherRepository;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class VoucherSelectionWriterFactory implements Factory<VoucherSelectionWriter> {
  private final Provider<VoucherRepository> firstProvider;

  private final Provider<VoucherFlags> secondProvider;

  public VoucherSelectionWriterFactory(Provider<VoucherRepository> firstProvider,
      Provider<VoucherFlags> secondProvider) {
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
  }

  public static VoucherSelectionWriterFactory create(Provider<VoucherRepository> firstProvider,
      Provider<VoucherFlags> secondProvider) {
    return new VoucherSelectionWriterFactory(firstProvider, secondProvider);
  }

  /**
   * Repository first, flags second, as the writer constructor expects; the types differ, so
   * swapped arguments will not compile.
   */
  public static VoucherSelectionWriter newInstance(VoucherRepository voucherRepository,
      VoucherFlags featureFlagService) {
    return new VoucherSelectionWriter(voucherRepository, featureFlagService);
  }

  @Override
  public VoucherSelectionWriter get() {
    return newInstance(firstProvider.get(), secondProvider.get());
  }
}

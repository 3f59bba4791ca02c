/*
 * Assembles DefaultVoucherListCreator from two list-building dependencies, a default one and a
 * checkout one, each held behind a provider. get() resolves both in declaration order and passes
 * them to newInstance, so every call produces a new creator.
 */
package voucher5;

import app.session.di.CreateCheckoutVoucherList;
import app.session.di.CreateDefaultVoucherList;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class DefaultVoucherListCreatorFactory implements Factory<DefaultVoucherListCreator> {
  private final Provider<CreateDefaultVoucherList> firstProvider;

  private final Provider<CreateCheckoutVoucherList> secondProvider;

  public DefaultVoucherListCreatorFactory(Provider<CreateDefaultVoucherList> firstProvider,
      Provider<CreateCheckoutVoucherList> secondProvider) {
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
  }

  public static DefaultVoucherListCreatorFactory create(Provider<CreateDefaultVoucherList> firstProvider,
      Provider<CreateCheckoutVoucherList> secondProvider) {
    return new DefaultVoucherListCreatorFactory(firstProvider, secondProvider);
  }

  /**
   * Argument order is fixed: the default list builder first, the checkout builder second, matching
   * the constructor; the two types differ, so a swap fails to compile.
   */
  public static DefaultVoucherListCreator newInstance(CreateDefaultVoucherList createDefaultVoucherList,
      CreateCheckoutVoucherList createCheckoutVoucherList) {
    return new DefaultVoucherListCreator(createDefaultVoucherList, createCheckoutVoucherList);
  }

  @Override
  public DefaultVoucherListCreator get() {
    return newInstance(firstProvider.get(), secondProvider.get());
  }
}

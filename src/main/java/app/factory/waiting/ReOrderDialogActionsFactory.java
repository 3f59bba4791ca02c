/*
 * Assembles a DefaultCancelledOrderDialogProvider for Dagger out of seven mapper dependencies
 * named for the generic, missing voucher, change item, change payment type, change address, change
 * schedule and customer not found dialogs. The factory keeps one provider per mapper and resolves
 * nothing until get(). get() then asks each provider for its mapper and passes all seven to
 * newInstance, which hands them to the constructor in a fixed order.
 */
package app.factory.waiting;

import br.com.miretec.waiting.data.mapper.ordercancelled.OrderDetailToChangeAddressReOrderDialogActionMapper;
import br.com.miretec.waiting.data.mapper.ordercancelled.OrderDetailToChangeItemReOrderDialogActionMapper;
import br.com.miretec.waiting.data.mapper.ordercancelled.OrderDetailToChangeOrderScheduleDialogMapper;
import br.com.miretec.waiting.data.mapper.ordercancelled.OrderDetailToChangePaymentTypeReOrderDialogActionMapper;
import br.com.miretec.waiting.data.mapper.ordercancelled.OrderDetailToCustomerNotFoundDialogActionMapper;
import br.com.miretec.waiting.data.mapper.ordercancelled.OrderDetailToGenericReOrderDialogActionMapper;
import br.com.miretec.waiting.data.mapper.ordercancelled.OrderDetailToMissingVoucherCancelledDialogMapper;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class ReOrderDialogActionsFactory implements Factory<DefaultCancelledOrderDialogProvider> {
  /**
   * Supplies the generic reorder mapper, the first constructor argument.
   */
  private final Provider<OrderDetailToGenericReOrderDialogActionMapper> genericDialogActionProvider;

  /**
   * Supplies the missing voucher mapper, the second constructor argument.
   */
  private final Provider<OrderDetailToMissingVoucherCancelledDialogMapper> missingVoucherDialogProvider;

  /**
   * Supplies the change item mapper, the third constructor argument.
   */
  private final Provider<OrderDetailToChangeItemReOrderDialogActionMapper> changeItemDialogActionProvider;

  /**
   * Supplies the change payment type mapper, the fourth constructor argument.
   */
  private final Provider<OrderDetailToChangePaymentTypeReOrderDialogActionMapper> changePaymentTypeDialogActionProvider;

  /**
   * Supplies the change address mapper, the fifth constructor argument.
   */
  private final Provider<OrderDetailToChangeAddressReOrderDialogActionMapper> changeAddressDialogActionProvider;

  /**
   * Supplies the change schedule mapper, the sixth constructor argument.
   */
  private final Provider<OrderDetailToChangeOrderScheduleDialogMapper> changeScheduleDialogProvider;

  /**
   * Supplies the customer not found mapper, the seventh and last constructor argument.
   */
  private final Provider<OrderDetailToCustomerNotFoundDialogActionMapper> customerNotFoundDialogActionProvider;

  /**
   * Only stores the providers, so building the factory does not resolve any mapper; resolution
   * waits until get() is called.
   */
  public ReOrderDialogActionsFactory(
      Provider<OrderDetailToGenericReOrderDialogActionMapper> genericDialogActionProvider,
      Provider<OrderDetailToMissingVoucherCancelledDialogMapper> missingVoucherDialogProvider,
      Provider<OrderDetailToChangeItemReOrderDialogActionMapper> changeItemDialogActionProvider,
      Provider<OrderDetailToChangePaymentTypeReOrderDialogActionMapper> changePaymentTypeDialogActionProvider,
      Provider<OrderDetailToChangeAddressReOrderDialogActionMapper> changeAddressDialogActionProvider,
      Provider<OrderDetailToChangeOrderScheduleDialogMapper> changeScheduleDialogProvider,
      Provider<OrderDetailToCustomerNotFoundDialogActionMapper> customerNotFoundDialogActionProvider) {
    this.genericDialogActionProvider = genericDialogActionProvider;
    this.missingVoucherDialogProvider = missingVoucherDialogProvider;
    this.changeItemDialogActionProvider = changeItemDialogActionProvider;
    this.changePaymentTypeDialogActionProvider = changePaymentTypeDialogActionProvider;
    this.changeAddressDialogActionProvider = changeAddressDialogActionProvider;
    this.changeScheduleDialogProvider = changeScheduleDialogProvider;
    this.customerNotFoundDialogActionProvider = customerNotFoundDialogActionProvider;
  }

  /**
   * Static counterpart to the constructor, taking the same seven providers in the same order.
   */
  public static ReOrderDialogActionsFactory create(
      Provider<OrderDetailToGenericReOrderDialogActionMapper> genericDialogActionProvider,
      Provider<OrderDetailToMissingVoucherCancelledDialogMapper> missingVoucherDialogProvider,
      Provider<OrderDetailToChangeItemReOrderDialogActionMapper> changeItemDialogActionProvider,
      Provider<OrderDetailToChangePaymentTypeReOrderDialogActionMapper> changePaymentTypeDialogActionProvider,
      Provider<OrderDetailToChangeAddressReOrderDialogActionMapper> changeAddressDialogActionProvider,
      Provider<OrderDetailToChangeOrderScheduleDialogMapper> changeScheduleDialogProvider,
      Provider<OrderDetailToCustomerNotFoundDialogActionMapper> customerNotFoundDialogActionProvider) {
    return new ReOrderDialogActionsFactory(genericDialogActionProvider, missingVoucherDialogProvider, changeItemDialogActionProvider, changePaymentTypeDialogActionProvider, changeAddressDialogActionProvider, changeScheduleDialogProvider, customerNotFoundDialogActionProvider);
  }

  /**
   * Bypasses the providers entirely. Each parameter has a distinct mapper type, so passing two of
   * them out of order fails to compile instead of building a miswired dialog provider.
   */
  public static DefaultCancelledOrderDialogProvider newInstance(
      OrderDetailToGenericReOrderDialogActionMapper genericReOrderMapper,
      OrderDetailToMissingVoucherCancelledDialogMapper missingVoucherMapper,
      OrderDetailToChangeItemReOrderDialogActionMapper changeItemMapper,
      OrderDetailToChangePaymentTypeReOrderDialogActionMapper changePaymentTypeMapper,
      OrderDetailToChangeAddressReOrderDialogActionMapper changeAddressMapper,
      OrderDetailToChangeOrderScheduleDialogMapper changeScheduleMapper,
      OrderDetailToCustomerNotFoundDialogActionMapper customerNotFoundMapper) {
    return new DefaultCancelledOrderDialogProvider(genericReOrderMapper, missingVoucherMapper, changeItemMapper, changePaymentTypeMapper, changeAddressMapper, changeScheduleMapper, customerNotFoundMapper);
  }

  @Override
  public DefaultCancelledOrderDialogProvider get() {
    // Each call reads all seven providers in field order and returns a new
    // DefaultCancelledOrderDialogProvider; this factory caches nothing between calls.
    return newInstance(genericDialogActionProvider.get(), missingVoucherDialogProvider.get(), changeItemDialogActionProvider.get(), changePaymentTypeDialogActionProvider.get(), changeAddressDialogActionProvider.get(), changeScheduleDialogProvider.get(), customerNotFoundDialogActionProvider.get());
  }
}

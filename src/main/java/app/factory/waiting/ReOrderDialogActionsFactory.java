package app.factory.waiting;

import br.com.miretec.waiting.data.mapper.ordercancelled.OrderDetailToChangeAddressReOrderDialogActionMapper;
import br.com.miretec.waiting.data.mapper.ordercancelled.OrderDetailToChangeItemReOrderDialogActionMapper;
import br.com.miretec.waiting.data.mapper.ordercancelled.OrderDetailToChangeOrderScheduleDialogMapper;
import br.com.miretec.waiting.data.mapper.ordercancelled.OrderDetailToChangePaymentTypeReOrderDialogActionMapper;
import br.com.miretec.waiting.data.mapper.ordercancelled.OrderDetailToCustomerNotFoundDialogActionMapper;
import br.com.miretec.waiting.data.mapper.ordercancelled.OrderDetailToGenericReOrderDialogActionMapper;
import br.com.miretec.waiting.data.mapper.ordercancelled.OrderDetailToMissingVoucherCancelledDialogMapper;
import y63.a_2;
import z53.e_2;

/**
 * Builds a DefaultCancelledOrderDialogProvider from seven mapper providers. The generic,
 * missing-voucher, change-item, change-payment, change-address, change-schedule and
 * customer-not-found mappers must keep this order in every signature, since all share one
 * positional list.
 */
public final class ReOrderDialogActionsFactory implements e_2<DefaultCancelledOrderDialogProvider> {
  private final a_2<OrderDetailToGenericReOrderDialogActionMapper> genericDialogActionProvider;

  private final a_2<OrderDetailToMissingVoucherCancelledDialogMapper> missingVoucherDialogProvider;

  private final a_2<OrderDetailToChangeItemReOrderDialogActionMapper> changeItemDialogActionProvider;

  private final a_2<OrderDetailToChangePaymentTypeReOrderDialogActionMapper> changePaymentTypeDialogActionProvider;

  private final a_2<OrderDetailToChangeAddressReOrderDialogActionMapper> changeAddressDialogActionProvider;

  private final a_2<OrderDetailToChangeOrderScheduleDialogMapper> changeScheduleDialogProvider;

  private final a_2<OrderDetailToCustomerNotFoundDialogActionMapper> customerNotFoundDialogActionProvider;

  /**
   * Only stores the providers; no mapper is resolved until get() is called.
   */
  public ReOrderDialogActionsFactory(
      a_2<OrderDetailToGenericReOrderDialogActionMapper> genericDialogActionProvider,
      a_2<OrderDetailToMissingVoucherCancelledDialogMapper> missingVoucherDialogProvider,
      a_2<OrderDetailToChangeItemReOrderDialogActionMapper> changeItemDialogActionProvider,
      a_2<OrderDetailToChangePaymentTypeReOrderDialogActionMapper> changePaymentTypeDialogActionProvider,
      a_2<OrderDetailToChangeAddressReOrderDialogActionMapper> changeAddressDialogActionProvider,
      a_2<OrderDetailToChangeOrderScheduleDialogMapper> changeScheduleDialogProvider,
      a_2<OrderDetailToCustomerNotFoundDialogActionMapper> customerNotFoundDialogActionProvider) {
    this.genericDialogActionProvider = genericDialogActionProvider;
    this.missingVoucherDialogProvider = missingVoucherDialogProvider;
    this.changeItemDialogActionProvider = changeItemDialogActionProvider;
    this.changePaymentTypeDialogActionProvider = changePaymentTypeDialogActionProvider;
    this.changeAddressDialogActionProvider = changeAddressDialogActionProvider;
    this.changeScheduleDialogProvider = changeScheduleDialogProvider;
    this.customerNotFoundDialogActionProvider = customerNotFoundDialogActionProvider;
  }

  public static ReOrderDialogActionsFactory create(
      a_2<OrderDetailToGenericReOrderDialogActionMapper> genericDialogActionProvider,
      a_2<OrderDetailToMissingVoucherCancelledDialogMapper> missingVoucherDialogProvider,
      a_2<OrderDetailToChangeItemReOrderDialogActionMapper> changeItemDialogActionProvider,
      a_2<OrderDetailToChangePaymentTypeReOrderDialogActionMapper> changePaymentTypeDialogActionProvider,
      a_2<OrderDetailToChangeAddressReOrderDialogActionMapper> changeAddressDialogActionProvider,
      a_2<OrderDetailToChangeOrderScheduleDialogMapper> changeScheduleDialogProvider,
      a_2<OrderDetailToCustomerNotFoundDialogActionMapper> customerNotFoundDialogActionProvider) {
    // Argument order must match the constructor exactly; swapping two providers of different
    // mapper types fails to compile, but the sequence is still the contract.
    return new ReOrderDialogActionsFactory(genericDialogActionProvider, missingVoucherDialogProvider, changeItemDialogActionProvider, changePaymentTypeDialogActionProvider, changeAddressDialogActionProvider, changeScheduleDialogProvider, customerNotFoundDialogActionProvider);
  }

  /**
   * Builds the provider directly from ready mappers, bypassing the provider indirection, with the
   * same seven-argument order as the constructor of DefaultCancelledOrderDialogProvider.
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
    // Resolves every provider on each call, so each get() yields a new
    // DefaultCancelledOrderDialogProvider built from whatever instances the providers return.
    return newInstance(genericDialogActionProvider.get(), missingVoucherDialogProvider.get(), changeItemDialogActionProvider.get(), changePaymentTypeDialogActionProvider.get(), changeAddressDialogActionProvider.get(), changeScheduleDialogProvider.get(), customerNotFoundDialogActionProvider.get());
  }
}

/*
 * Turns a flat list of payment method groups into at most two UI sections, online then offline,
 * each holding categories of brands the merchant accepts. mapFrom calls the two section builders.
 * Each builder splits the groups into buckets by method type and passes every bucket to
 * buildPaymentSection, which filters, sorts and labels the brands. buildPaymentSection returns
 * null for a bucket with no accepted brands, so empty categories drop out, and a section with no
 * categories drops out too. Titles are resolved through the string resolver, and the QR code
 * category depends on the injected rule.
 */
package app.click.factory

import app.payment.model.OfflinePaymentMethodModel
import app.payment.model.PaymentBrandModel
import app.payment.model.PaymentMethodGroup
import app.payment.model2.PaymentChannel
import app.payment.model2.PaymentChannel.OFFLINE
import app.payment.model2.PaymentChannel.ONLINE
import app.payment.model2.PaymentMethodType2 as PaymentMethodType
import app.payment.model2.PaymentMethodType2.BANK_DRAFT
import app.payment.model2.PaymentMethodType2.CASH
import app.payment.model2.PaymentMethodType2.CREDIT
import app.payment.model2.PaymentMethodType2.DEBIT
import app.payment.model2.PaymentMethodType2.FOOD_VOUCHER
import app.payment.model2.PaymentMethodType2.MEAL_VOUCHER
import app.payment.model2.PaymentMethodType2.DRABEZA_PAY
import app.payment.model2.PaymentMethodType2.OTHER_VOUCHER
import app.payment.model2.PaymentMethodType2.QR_CODE
import app.payment2.ImageUrlType
import app.payment6.PaymentCategoryUiModel
import app.payment6.PaymentOfflineSectionUiModel
import app.payment6.PaymentOnlineSectionUiModel
import app.payment6.PaymentSection
import app.payment6.PaymentUiModel
import app.resources.ids11.TabTitleStrings
import app.ui.StringResolver
import payment.validation.PaymentEmailRule

class DefaultPaymentMethodSectionMapper constructor(
  private val stringResourceProvider: StringResolver,
  private val qrCodePaymentActiveService: PaymentEmailRule) : PaymentMethodSectionMapper {

  /**
   * Types with no mapping here, such as DIGITAL_WALLET or DRABEZA_PAY, get an empty title rather
   * than null.
   */
  private fun labelFor(paymentMethodCode: PaymentMethodType) =
    when (paymentMethodCode) {
      PaymentMethodType.CASH -> TabTitleStrings.title_cash
      PaymentMethodType.CREDIT -> TabTitleStrings.title_credit
      PaymentMethodType.DEBIT -> TabTitleStrings.title_debit
      PaymentMethodType.MEAL_VOUCHER -> TabTitleStrings.title_meal_voucher
      PaymentMethodType.FOOD_VOUCHER -> TabTitleStrings.title_food_voucher
      PaymentMethodType.BANK_DRAFT -> TabTitleStrings.title_bank_draft
      PaymentMethodType.QR_CODE -> TabTitleStrings.qr_code_payment
      PaymentMethodType.OTHER_VOUCHER -> TabTitleStrings.title_other_voucher
      else -> null
    }?.let { stringResourceProvider.getString(it) } ?: ""

  private fun isOnlineMethod(it: PaymentMethodGroup): Boolean {
    val typeCode = it.type.code
    val methodCode = it.code.code

    // Digital wallet and DRABEZA_PAY are left out even though their channel is ONLINE.
    return typeCode == ONLINE && methodCode != PaymentMethodType.DIGITAL_WALLET && methodCode != DRABEZA_PAY
  }

  /**
   * Only OfflinePaymentMethodModel entries count here, bucketed by method.code. Only the six
   * buckets below become categories, in this fixed order, so other offline types such as
   * OTHER_VOUCHER produce none.
   */
  private suspend fun mapOfflinePaymentsSection(from: List<PaymentMethodGroup>): PaymentSection? {
    val groups = from.filterIsInstance<OfflinePaymentMethodModel>().groupBy { it.method.code }

    // Cash and bank draft share one category. groupBy and filterKeys keep first-seen order, so the
    // category is labelled by whichever of the two comes first in the input.
    val cashAndBankDraft = groups.filterKeys { it == CASH || it == BANK_DRAFT }.values.flatten()

    // An empty list is fine here, because buildPaymentSection returns null before it calls
    // first().
    val cashSection = buildPaymentSection(cashAndBankDraft)
    val debitSection = groups[DEBIT]?.let(::buildPaymentSection)
    val creditSection = groups[CREDIT]?.let(::buildPaymentSection)
    val mealVoucherSection = groups[MEAL_VOUCHER]?.let(::buildPaymentSection)
    val foodVoucherSection = groups[FOOD_VOUCHER]?.let(::buildPaymentSection)
    // QR_CODE groups are shown only while isPaymentEmailRequired returns true.
    val qrCodeSection = if (qrCodePaymentActiveService.isPaymentEmailRequired()) {
      groups[QR_CODE]?.let(::buildPaymentSection)
    } else {
      null
    }

    val paymentCategories = listOfNotNull(
      cashSection,
      debitSection,
      creditSection,
      mealVoucherSection,
      foodVoucherSection,
      qrCodeSection
    )

    return if (paymentCategories.isNotEmpty()) {
      PaymentOfflineSectionUiModel(
        title = stringResourceProvider.getString(TabTitleStrings.payments_methods_onsite_header_title),
        paymentCategories = paymentCategories
      )
    } else {
      null
    }
  }

  /**
   * All online non-voucher types merge into one category. Each voucher type then gets its own
   * category after it, in first-seen order.
   */
  private fun mapOnlinePaymentsSection(from: List<PaymentMethodGroup>): PaymentSection? {
    val onlineMethods = from.filter(::isOnlineMethod).groupBy { it.code.code }

    val onlineSection = onlineMethods.filterKeys { !isVoucher(it) }.values.flatten().let(::buildPaymentSection)

    val onlineVouchers = onlineMethods.filterKeys(::isVoucher).values.mapNotNull(::buildPaymentSection)

    val paymentCategories = listOfNotNull(onlineSection) + onlineVouchers

    return if (paymentCategories.isNotEmpty()) {
      PaymentOnlineSectionUiModel(
        title = stringResourceProvider.getString(TabTitleStrings.payments_methods_online_header_title),
        paymentCategories = paymentCategories
      )
    } else {
      null
    }
  }

  /**
   * Title and title visibility come from the first group, so a mixed bucket takes its label from
   * that group. For example, an offline DEBIT bucket shows its title, while the merged cash and
   * bank draft bucket gets shouldDisplayTitle false.
   */
  private fun buildPaymentSection(paymentMethods: List<PaymentMethodGroup>): PaymentCategoryUiModel? {
    val paymentItems = paymentMethods.flatMap { it.items }
      .filter { it.acceptByMerchant }
      .sortedWith(compareBy(PaymentBrandModel::description))
      .map { payment ->
        PaymentUiModel(payment.description, ImageUrlType.BrandIconUrl(payment.id))
      }

    return if (paymentItems.isNotEmpty()) {
      val first = paymentMethods.first()
      PaymentCategoryUiModel(
        title = labelFor(first.code.code),
        shouldDisplayTitle = isValidPaymentPair(first.type.code, first.code.code),
        payments = paymentItems
      )
    } else {
      null
    }
  }

  // Online: only vouchers qualify. Offline: everything except cash and bank draft qualifies.
  private fun isValidPaymentPair(paymentTypeCode: PaymentChannel, paymentMethodCode: PaymentMethodType) =
    when (paymentTypeCode) {
      // For example, the merged online non-voucher category gets false here, so its brands show
      // without a heading.
      ONLINE -> paymentMethodCode == MEAL_VOUCHER || paymentMethodCode == FOOD_VOUCHER
          || paymentMethodCode == OTHER_VOUCHER
      OFFLINE -> paymentMethodCode != CASH && paymentMethodCode != BANK_DRAFT
    }

  /**
   * Empty input, or input with no accepted brands, yields an empty list.
   */
  override suspend fun mapFrom(from: List<PaymentMethodGroup>): List<PaymentSection> {
    val onlinePaymentSection = mapOnlinePaymentsSection(from)
    val offlinePaymentSection = mapOfflinePaymentsSection(from)
    return listOfNotNull(
      onlinePaymentSection,
      offlinePaymentSection
    )
  }

  private fun isVoucher(it: PaymentMethodType) =
    it == MEAL_VOUCHER || it == FOOD_VOUCHER || it == OTHER_VOUCHER
}

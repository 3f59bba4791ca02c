package app.paymentdiscount

/**
 * What the payment screens show for the voucher's discount tag.
 */
sealed class PaymentDiscountTagEvent {
    object ShowNothing : PaymentDiscountTagEvent()
    data class ShowPaymentListWithDiscountTag(val tag: PaymentDiscountTagModel) : PaymentDiscountTagEvent()
    data class ShowTagExperienceWithoutPaymentList(val tag: PaymentDiscountTagModel) : PaymentDiscountTagEvent()
    data class ShowAddPaymentWithDiscountMessage(val tag: PaymentDiscountTagModel) : PaymentDiscountTagEvent()
    data class ShowPaymentDialogWithDiscountTag(val tag: PaymentDiscountTagModel) : PaymentDiscountTagEvent()
}

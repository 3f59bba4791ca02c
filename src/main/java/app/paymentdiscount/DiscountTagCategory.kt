package app.paymentdiscount

/**
 * The programme a voucher comes from, as its list tag shows it. The declaration order is the
 * priority the voucher list sorts by.
 */
enum class DiscountTagCategory {
    CLUB,
    REWARDS,
    SUBSCRIPTION,
    OTHERS;

    fun getSortOrder(): Int = ordinal
}

/*
 * Extension functions that turn a voucher condition's value list into a VoucherTypeFilter, built
 * as a string, string-list or number condition against the caller's data. A missing value gives a
 * null comparator, and so does an empty list for the builders that use only the first value. A
 * filter with a null comparator matches every type.
 */
package app.voucher.condition

import condition.NumberCondition
import condition.StringCondition
import condition.StringListCondition
import app.screen2.Condition as VoucherCondition

fun VoucherCondition.deliveryMethodModesFilter(deliveryMethodModes: List<String>): VoucherTypeFilter =
    VoucherTypeFilter(value?.let { StringListCondition(it, deliveryMethodModes) })

fun VoucherCondition.deliveryMethodModeFilter(deliveryMethodMode: String): VoucherTypeFilter =
    VoucherTypeFilter(value?.firstOrNull()?.let { StringCondition(it, deliveryMethodMode) })

fun VoucherCondition.idFilter(id: String): VoucherTypeFilter =
    VoucherTypeFilter(value?.firstOrNull()?.let { StringCondition(it, id) })

/**
 * Each requirement is split on commas and the parts are flattened, so ["a,b", "c"] becomes ["a",
 * "b", "c"] before the comparison.
 */
fun VoucherCondition.tagsFilter(tags: List<String>): VoucherTypeFilter =
    VoucherTypeFilter(value?.let { requirements ->
        StringListCondition(requirements.flatMap { it.split(",") }, tags)
    })

fun VoucherCondition.orderValueFilter(orderValue: String): VoucherTypeFilter =
    VoucherTypeFilter(value?.let { conditions ->
        StringListCondition(conditions, listOf(orderValue))
    })

fun VoucherCondition.orderValueDiscountFilter(orderValue: Double): VoucherTypeFilter {
    // The first condition value is divided by 100 before it is compared.
    val scaledValue = value?.firstOrNull()?.toDoubleOrNull()?.div(100)

    return VoucherTypeFilter(scaledValue?.let {
        NumberCondition(it, orderValue)
    })
}

fun VoucherCondition.paymentsCodesFilter(paymentsCodes: List<String>): VoucherTypeFilter =
    VoucherTypeFilter(value?.let { StringListCondition(it, paymentsCodes) })

/*
 * Voucher kinds, each carrying a string type equal to its constant name.
 */
package app.res.ids5

enum class VoucherType(val type: String) {
    MEAL_VOUCHER("MEAL_VOUCHER"),
    FOOD_VOUCHER("FOOD_VOUCHER"),
    ALL("ALL"),
}

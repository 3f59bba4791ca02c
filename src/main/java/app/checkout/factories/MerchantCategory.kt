/*
 * Merchant categories. DefaultFilterRepository turns four of them into filter options by enum
 * name.
 */
package app.checkout.factories

enum class MerchantCategory {
    ALL, RESTAURANT, GROCERY, PHARMACY, PETSTORE, LIQUOR_STORE
}

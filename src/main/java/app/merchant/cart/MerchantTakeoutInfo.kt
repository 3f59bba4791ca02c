/*
 * Holds takeout info with an optional prepare time, null by default.
 */
package app.merchant.cart

data class MerchantTakeoutInfo(val prepareTime: Int? = null)

/*
 * Supplies a MerchantMenuAnalytics value that is built on demand.
 */
package app.receipt.di

import merchant.menu.header.MerchantMenuAnalytics

interface ItemProvider {
    fun createItem(): MerchantMenuAnalytics
}

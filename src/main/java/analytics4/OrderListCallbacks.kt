/*
 * Declares the order-list analytics hooks: list load results, merchant clicks, CO2 stamp taps,
 * banner actions and the in-progress order counter.
 */
package analytics4

import merchant.click.ClickMerchantData

interface OrderListCallbacks {
    fun trackOrderList()
    fun callbackOrderList(msg: String?, size: String, success: Boolean, httpStatus: String? = null, page: Number)
    fun trackMerchantClick(clickMerchantData: ClickMerchantData)
    fun trackOrderStamp()
    fun trackAction(text: String, action: String)
    fun trackCounter(inProgressOrdersCount: Int, isFailureState: Boolean)
}

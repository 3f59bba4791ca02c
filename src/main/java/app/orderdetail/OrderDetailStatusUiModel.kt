/*
 * Pairs an order status text with the drawable resource id of its icon.
 */
package app.orderdetail

import androidx.annotation.DrawableRes

data class OrderDetailStatusUiModel(val orderStatusText: String, @DrawableRes val orderStatusIcon:Int)

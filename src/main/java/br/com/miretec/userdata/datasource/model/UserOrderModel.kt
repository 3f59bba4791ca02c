package br.com.miretec.userdata.datasource.model

import java.util.Date

/**
 * Model that contains the user merchant orders data
 *
 * [merchantId] Merchant id
 * [lastOrderDate] Date of the last order
 * [orderCount] Total number of orders done at this merchant
 */
data class UserOrderModel(
    val merchantId: String,
    val lastOrderDate: Date,
    val orderCount: Int
)

/*
 * Groups one voucher's text, code, expiry, acceptance lists and minimum price with its Appboy Card
 * in a data class that compares by value.
 */
package br.com.miretec.checkout.data

import br.com.miretec.core.resource.Status
import com.appboy.models.cards.Card
import java.math.BigDecimal
import java.util.Date

/**
 * Only status is a var, so it can change in place while every other field stays fixed once built.
 */
data class Voucher(
    val title: String,
    val description: String,
    val expireDate: Date,
    val voucherCode: String,
    val mainRule: String,
    var status: Status,
    val acceptedFranchises: List<String>,
    val acceptedRestaurants: List<String>,
    val minimumPrice: BigDecimal,
    val acceptedPayments: List<String>,
    val isVoucherAvailable: Boolean = true,
    val isExpired: Boolean = false,
    val voucherCard: Card
)

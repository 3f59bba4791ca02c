/*
 * Gson-mapped, Serializable body of the balance request, holding the balance as a Long.
 */
package com.evvedex.movilepaysdk.domain.balance

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class EvveDexBalanceResponse(
    @SerializedName("balance") val balance: Long,
) : Serializable

/*
 * One identified user: email, creation time read from the created_at key, and a purchase list that
 * may be null.
 */
package br.com.miretec.webservice.response.identificaton

import com.google.gson.annotations.SerializedName

data class BrazeIdentity(
    val email: String,
    @SerializedName("created_at") val createdAt: String,
    val purchases: List<BrazePurchase>?
)

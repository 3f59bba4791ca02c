/*
 * Bundles login state, optional account and orders; the getter annotation keeps JSON key isLogged.
 */
package br.com.miretec.help.data

import com.fasterxml.jackson.annotation.JsonProperty

data class UserInfo(
    @get:JsonProperty("isLogged") val isLogged: Boolean,
    val account: HelpAccount?,
    val orderList: List<HelpOrder>
)

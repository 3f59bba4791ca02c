/*
 * Response body with one nullable code; Moshi generates its JSON adapter.
 */
package br.com.miretec.mgm.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MgmUserCodeResponse(val code: String?)

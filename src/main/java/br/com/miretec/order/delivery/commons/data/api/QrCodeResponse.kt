package br.com.miretec.order.delivery.commons.data.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/***
Example:

{
  "data": "00020101021226850014br.en"
  }

*/
@JsonClass(generateAdapter = true)
data class QrCodeResponse(
  @Json(name = "data")
  val data: String

)

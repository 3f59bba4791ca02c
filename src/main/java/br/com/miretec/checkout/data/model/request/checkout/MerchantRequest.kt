/*
 * Describes the merchant request body: merchant data serialized under "restaurant" and its items
 * under "itens", with Moshi adapters generated for both classes.
 */
package br.com.miretec.checkout.data.model.request.checkout

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Locale

@JsonClass(generateAdapter = true)
data class MerchantRequest(
  @field:Json(name = "restaurant") val merchant: MerchantDataRequest,
  @field:Json(name = "itens") val items: List<ItemRequest>
) {

  companion object;

  @JsonClass(generateAdapter = true)
  data class MerchantDataRequest(
    val uuid: String = "",
    val name: String = "",
    val locale: Locale? = null
  )
}

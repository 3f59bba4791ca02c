/*
 * Fetches items from the remote API inside safeApiCall and flattens the response into item models.
 * Categories and their items are walked in response order, and each item is mapped together with
 * its category's name and code. Any API failure is turned into a ProcessErrorMessage, so callers
 * only ever see the two Result2 cases.
 */
package alvimex

import app.cart.ItemsModel
import app.checkout.mapper2.BridaNixMapper
import app.purchase.error.ProcessError
import br.com.miretec.checkout.data.api.CheckoutBridaNixApi
import br.com.miretec.checkout.data.model.response.bridanix.BridaNixResponse
import webservice.toolkit.safeApiCall

internal class BridaNixServiceDataSource(
  private val checkoutBridaNixApi: CheckoutBridaNixApi,
  private val checkoutBridaNixItemMapper: BridaNixMapper
) : BridaNixDataSource {

  private fun buildItems(bridaNixResponse: BridaNixResponse, merchantUuid: String): List<ItemsModel.ItemModel> {
    val items = mutableListOf<ItemsModel.ItemModel>()

    // When categories is null nothing is added, so the result is an empty list rather than a
    // failure.
    bridaNixResponse.categories?.forEach { category ->
      category.items.forEach { itemResponse ->
        val item = checkoutBridaNixItemMapper.mapItem(itemResponse, merchantUuid, 1, category.name, category.code)
        items.add(item)
      }
    }

    return items
  }

  override suspend fun getBridaNixItems(merchantUuid: String, currentItemsIds: String, contextSetup: String): app.result2.Result2<List<ItemsModel.ItemModel>, ProcessError> {
    // The API takes contextSetup before currentItemsIds, the reverse of this method's own
    // parameter order.
    return when (val result = safeApiCall { checkoutBridaNixApi.getBridaNixItems(merchantUuid, contextSetup, currentItemsIds) }) {
      is app.result2.Result2.Success -> app.result2.Result2.Success(
        buildItems(result.value, merchantUuid)
      )
      is app.result2.Result2.Failure -> result.value.let { error ->
        app.result2.Result2.Failure(
          ProcessError.ProcessErrorMessage(
            error.message ?: error.errorDescription
          )
        )
      }
    }
  }
}

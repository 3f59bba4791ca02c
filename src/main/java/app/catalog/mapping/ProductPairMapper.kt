/*
 * Contract mapping a display detail item to a cart item paired with its optional scale prices.
 */
package app.catalog.mapping

import app.cart.ItemsModel.ItemModel
import app.cart.OfflineItemsModel.ScalePricesModel
import app.core.mapping.Mapper
import alrenix.AlreNixDetail

interface ProductPairMapper : Mapper<AlreNixDetail, Pair<ItemModel, ScalePricesModel?>> {
}

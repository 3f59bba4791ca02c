/*
 * Declares the conversion contract from a cart ItemModel to CatalogItemDetailsModel.
 */
package app.di6

import app.cart.ItemsModel.ItemModel
import app.catalog3.CatalogItemDetailsModel
import app.core.mapping.Mapper

interface ProductMapper : Mapper<ItemModel, CatalogItemDetailsModel> {
}

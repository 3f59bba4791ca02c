/*
 * Unit type that mapUnit in ProductMapperImpl uses when an item gives none.
 */
package app.di6

import app.cart.ItemsModel.ItemModel.SellingOptionsModel.UnitType

val defaultUnit: UnitType = UnitType.UNIT

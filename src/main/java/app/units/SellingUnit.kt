/*
 * Lists the two ways an item is sold, each pairing an icon resource id with a string resource for
 * its selling name.
 */
package app.units

import androidx.annotation.IdRes
import androidx.annotation.StringRes
import app.resources.ids.GroceriesIds
import app.resources.ids9.GroceriesStringKeys

enum class SellingUnit(@IdRes val icon: Int, @StringRes val sellingName: Int) {
  UNIT(
      icon = GroceriesIds.unitIcon,
      sellingName = GroceriesStringKeys.unitSellingName
  ),
  WEIGHT(
      icon = GroceriesIds.weightIcon,
      sellingName = GroceriesStringKeys.weightSellingName
  )
}

/*
 * Callback told a merchant's menu has loaded, with its NatureFriendlyStatusModel.
 */
package app.restaurant.menu2

import app.catalog3.NatureFriendlyStatusModel

interface MenuLoadListener {
    fun onMenuLoaded(merchantUuid: String, status: NatureFriendlyStatusModel)
}

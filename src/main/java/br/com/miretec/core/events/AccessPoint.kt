/*
 * Closed set of singleton entry points, each carrying its event label. As Serializable objects
 * they can be deserialized into new instances, so match them with is or when, not by identity.
 */
package br.com.miretec.core.events

import java.io.Serializable

sealed class AccessPoint(val event: String) : Serializable {

    object Home : AccessPoint("Home")

    object PreHome: AccessPoint("Pre Home")
    object HomeSeeMore: AccessPoint("Home See More")

    object Dish: AccessPoint("Dish")

    object Favorite: AccessPoint("Favorites")

    object Search: AccessPoint("Search")

    object Checkout: AccessPoint("Checkout")

    object OrderDetails: AccessPoint("Order Details")

    object DeepLink: AccessPoint("Deep Link")

    object iFoodPlus: AccessPoint("iFood Plus")
}

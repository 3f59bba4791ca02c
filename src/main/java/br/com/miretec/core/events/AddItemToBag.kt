package br.com.miretec.core.events

/**
 * Its nested AccessPoint is not the package's sealed AccessPoint, so qualify references to it.
 */
class AddItemToBag {

    enum class AccessPoint(val value: String) {
        DISH_SCREEN("Dish Screen"),
        RESTAURANT_SCREEN("Restaurant Screen")
    }
}

/*
 * Orders the deck's layers bottom to top by declaration and maps each to its container view id.
 */
package br.com.miretec.deck

import android.support.annotation.IdRes

enum class Layer {
    NAVIGATION,
    I4E,
    RESTAURANT,
    DISH,
    ACTION;

    /**
     * Compares ordinals, so ACTION.isAbove(DISH) is true and no layer is above itself.
     */
    fun isAbove(layer: Layer) = compareTo(layer) > 0

    fun isBelow(layer: Layer) = compareTo(layer) < 0
}

@IdRes
internal fun Layer.layoutId(): Int = when (this) {
    Layer.NAVIGATION -> R.id.navigation_layer
    Layer.I4E -> R.id.everyone_layer
    Layer.RESTAURANT -> R.id.restaurant_layer
    Layer.DISH -> R.id.dish_layer
    Layer.ACTION -> R.id.action_layer
}

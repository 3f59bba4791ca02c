/*
 * Decides whether the action card should be temporarily hidden, based on which layer currently
 * holds a Card fragment. Priority stores a State for each of the DISH, RESTAURANT, I4E and
 * NAVIGATION layers, plus a shared condition used by CONDITIONAL states. updateState and
 * updateCondition change these values and immediately return the result of temporaryHide.
 * temporaryHide and isCurrentLayer both probe the FragmentManager for a Card in each layer's
 * container, starting from DISH, and stop at the first hit.
 */
package br.com.miretec.deck.view

import android.support.v4.app.FragmentManager

import br.com.miretec.deck.Card
import br.com.miretec.deck.Layer
import br.com.miretec.deck.layoutId

class ActionCardVisibility {
    /**
     * SHOWN and HIDDEN are fixed answers; CONDITIONAL defers to the value last passed to
     * updateCondition.
     */
    enum class State {
        SHOWN, HIDDEN, CONDITIONAL
    }

    /**
     * Decides the action card visibility from the topmost layer holding a card,
     * checked in the order Dish, Restaurant, I4E, Navigation.
     */
    class Priority(val fragmentManager: FragmentManager) {

        companion object {
            private const val VALUE_FOR_SHOWN = false
            private const val VALUE_FOR_HIDDEN = true
        }

        /**
         * Navigation starts CONDITIONAL and the others start HIDDEN, so until
         * updateCondition(true) the card is hidden on every tracked layer.
         */
        private var condition: Boolean = false
        private var dishLayerState: State = State.HIDDEN
        private var restaurantLayerState: State = State.HIDDEN
        private var navigationLayerState: State = State.CONDITIONAL
        private var i4eLayerState: State = State.HIDDEN

        /**
         * Returns true if the given layer is the topmost layer holding a card, or lies above it.
         */
        fun isCurrentLayer(layer: Layer): Boolean {
            // A layer counts as occupied when its container holds a Card; as? yields null for an
            // empty container or a fragment of another type.
            val isAtDishLayer = fragmentManager.findFragmentById(Layer.DISH.layoutId()) as? Card != null
            if (isAtDishLayer) {
                return layer == Layer.DISH
            }
            val isAtRestaurantLayer = fragmentManager.findFragmentById(Layer.RESTAURANT.layoutId()) as? Card != null
            if (isAtRestaurantLayer) {
                // Other layers are judged with isAbove against RESTAURANT, unlike the DISH branch,
                // which accepts only DISH itself.
                return layer == Layer.RESTAURANT || layer.isAbove(Layer.RESTAURANT)
            }
            val isAtI4ELayer = fragmentManager.findFragmentById(Layer.I4E.layoutId()) as? Card != null
            if (isAtI4ELayer) {
                return layer == Layer.I4E || layer.isAbove(Layer.I4E)
            }
            val isAtNavigationLayer = fragmentManager.findFragmentById(Layer.NAVIGATION.layoutId()) as? Card != null
            if (isAtNavigationLayer) {
                return layer == Layer.NAVIGATION || layer.isAbove(Layer.NAVIGATION)
            }

            // No tracked layer holds a Card, so no layer is current.
            return false
        }

        fun shouldShowForLayer(layer: Layer): Boolean {
            // For example, with navigation CONDITIONAL and condition false, NAVIGATION reports
            // false; after updateCondition(true) it reports true.
            fun returnByState(state: State) = when (state) {
                State.SHOWN -> true
                State.HIDDEN -> false
                State.CONDITIONAL -> condition
            }
            // Layers other than the four tracked ones always report that the card should show.
            return when (layer) {
                Layer.DISH -> returnByState(this.dishLayerState)
                Layer.RESTAURANT -> returnByState(this.restaurantLayerState)
                Layer.I4E -> returnByState(this.i4eLayerState)
                Layer.NAVIGATION -> returnByState(this.navigationLayerState)
                else -> true
            }
        }

        fun updateState(layer: Layer, state: State): Boolean {
            // Layers outside the four tracked ones are ignored, but the hide decision is still
            // recomputed and returned so the caller can apply it directly.
            when (layer) {
                Layer.NAVIGATION -> navigationLayerState = state
                Layer.I4E -> i4eLayerState = state
                Layer.RESTAURANT -> restaurantLayerState = state
                Layer.DISH -> dishLayerState = state
                else -> Unit
            }

            return temporaryHide()
        }

        fun updateCondition(condition: Boolean): Boolean {
            this.condition = condition

            return temporaryHide()
        }

        fun temporaryHide(): Boolean {

            // Returns true when the card must be hidden, decided by the first occupied layer. For
            // example, with a Card only in RESTAURANT and RESTAURANT set to HIDDEN, it returns
            // true; if DISH also holds a Card and DISH is SHOWN, DISH is checked first and the
            // result is false.
            val isAtDishLayer = fragmentManager.findFragmentById(Layer.DISH.layoutId()) as? Card != null
            if (isAtDishLayer) {
                return !shouldShowForLayer(Layer.DISH)
            }

            val isAtRestaurantLayer = fragmentManager.findFragmentById(Layer.RESTAURANT.layoutId()) as? Card != null
            if (isAtRestaurantLayer) {
                return !shouldShowForLayer(Layer.RESTAURANT)
            }

            val isAtI4ELayer = fragmentManager.findFragmentById(Layer.I4E.layoutId()) as? Card != null
            if (isAtI4ELayer) {
                return !shouldShowForLayer(Layer.I4E)
            }

            val isAtNavigationLayer = fragmentManager.findFragmentById(Layer.NAVIGATION.layoutId()) as? Card != null
            if (isAtNavigationLayer) {
                return !shouldShowForLayer(Layer.NAVIGATION)
            }

            // With no Card in any of the four layers, the card is not hidden.
            return false
        }
    }
}

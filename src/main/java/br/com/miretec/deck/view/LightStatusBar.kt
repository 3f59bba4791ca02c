/*
 * Decides whether the status bar should be light from per-layer flags and a drop-alert flag, all
 * held in Priority. Each update method stores its input and then recomputes through isEnabled.
 * isEnabled asks the FragmentManager which layer containers currently hold a Card. It returns the
 * flag of the first such layer in a fixed order.
 */
package br.com.miretec.deck.view

import android.support.v4.app.FragmentManager

import br.com.miretec.deck.Card
import br.com.miretec.deck.Layer
import br.com.miretec.deck.layoutId

/**
 * Tracks which deck layers request a light status bar.
 */

class LightStatusBar {

    /**
     * All flags start false, so a layer reports false until updateForLayer turns it on.
     */
    class Priority(val fragmentManager: FragmentManager) {

        private var navigationLayerEnabled = false
        private var restaurantLayerEnabled = false
        private var dishLayerEnabled = false
        private var actionLayerEnabled = false
        private var i4eLayerEnabled = false

        private var isShowingDropAlert = false
        private var isActionCardCoveringStatusBar = false

        /**
         * Stores the layer's flag and the covering state, then returns the recomputed result.
         * Layers outside the five listed change nothing but still trigger the recomputation.
         */
        fun updateForLayer(layer: Layer, enabled: Boolean, isActionCardCoveringStatusBar: Boolean): Boolean {
            this.isActionCardCoveringStatusBar = isActionCardCoveringStatusBar
            when (layer) {
                Layer.NAVIGATION -> navigationLayerEnabled = enabled
                Layer.RESTAURANT -> restaurantLayerEnabled = enabled
                Layer.DISH -> dishLayerEnabled = enabled
                Layer.ACTION -> actionLayerEnabled = enabled
                Layer.I4E -> i4eLayerEnabled = enabled
                else -> { }
            }
            return isEnabled(isActionCardCoveringStatusBar)
        }

        /**
         * Reuses the covering state stored last, so the result matches the latest updateForLayer
         * or isEnabled call.
         */
        fun updateDropAlertVisibility(visible: Boolean): Boolean {
            isShowingDropAlert = visible
            return isEnabled(isActionCardCoveringStatusBar)
        }

        /**
         * Returns the setting of the topmost layer that currently shows a card.
         */
        fun isEnabled(isActionCardCoveringStatusBar: Boolean): Boolean {
            this.isActionCardCoveringStatusBar = isActionCardCoveringStatusBar

            // A visible drop alert forces false before any layer is checked.
            if (isShowingDropAlert) {
                return false
            }

            // The action layer wins only while its card covers the status bar; otherwise the
            // checks go on to dish, restaurant, I4E and navigation. For example, if dish and
            // navigation both hold Cards, dish disabled and navigation enabled, the result is
            // false.
            if (fragmentManager.findFragmentById(Layer.ACTION.layoutId()) is Card && isActionCardCoveringStatusBar) {
                return actionLayerEnabled
            }

            if (fragmentManager.findFragmentById(Layer.DISH.layoutId()) is Card) {
                return dishLayerEnabled
            }

            if (fragmentManager.findFragmentById(Layer.RESTAURANT.layoutId()) is Card) {
                return restaurantLayerEnabled
            }

            if (fragmentManager.findFragmentById(Layer.I4E.layoutId()) is Card) {
                return i4eLayerEnabled
            }

            if (fragmentManager.findFragmentById(Layer.NAVIGATION.layoutId()) is Card) {
                return navigationLayerEnabled
            }

            // No layer container holds a Card.
            return false
        }

        companion object {
            private const val VALUE_FOR_HIDDEN = 1.0F
            private const val VALUE_FOR_SHOWN = 0.0F
        }

    }

}

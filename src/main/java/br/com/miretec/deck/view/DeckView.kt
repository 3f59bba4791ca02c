/*
 * Inflates the deck layout into a rounded frame and finds one child view for each deck layer by
 * that layer's layout id.
 */
package br.com.miretec.deck.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import br.com.miretec.deck.Layer
import br.com.miretec.deck.R
import br.com.miretec.deck.layoutId
import br.com.miretec.deck.toolkit.RoundedFrameLayout

/**
 * View that holds the layers of the deck.
 */

class DeckView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RoundedFrameLayout(context, attrs, defStyleAttr) {

    /**
     * These lookups are lazy because property initializers run before the init block. An eager
     * findViewById would run before deck_view is inflated and find nothing.
     */
    private val navigationLayer by lazy { findViewById<View>(Layer.NAVIGATION.layoutId()) }
    private val restaurantLayer by lazy { findViewById<View>(Layer.RESTAURANT.layoutId()) }
    private val dishLayer by lazy { findViewById<View>(Layer.DISH.layoutId()) }
    private val actionLayer by lazy { findViewById<View>(Layer.ACTION.layoutId()) }

    init {
        LayoutInflater.from(context).inflate(R.layout.deck_view, this)
        setCornerRadius(R.dimen.card_corner_radius)
    }

}

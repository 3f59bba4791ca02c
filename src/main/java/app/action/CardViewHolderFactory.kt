package app.action

import android.view.ViewGroup

/**
 * Each call must return a new holder for the given parent.
 */
interface CardViewHolderFactory {
    /**
     * Creates a new holder for the card.
     */
    fun create(parent: ViewGroup): CardViewHolder
}

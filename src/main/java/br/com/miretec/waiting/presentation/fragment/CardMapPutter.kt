/*
 * Stores each CardViewHolder it receives in the fragment's cardViewHolders, keyed by the captured
 * card's subtitle.
 */
package br.com.miretec.waiting.presentation.fragment

import app.card.core.StatefulCard
import app.action.CardViewHolder
import kotlin.jvm.internal.Lambda

internal class CardMapPutter internal constructor(
    private val `$this_logisticDetailsViewModel`: WaitingFragment,
    private val `$card`: StatefulCard
) : Lambda<Unit>(1), Function1<CardViewHolder, Unit> {

    override fun invoke(value: CardViewHolder) {
        // A null subtitle is keyed as the empty string.
        `$this_logisticDetailsViewModel`.cardViewHolders.put(`$card`.subtitle.orEmpty(), value)
    }
}

/*
 * Called with a parent ViewGroup and a rendered card View. It records the view paired with its
 * StatefulCard in the fragment's clickableCards, then attaches a click listener built for the
 * captured placement.
 */
package br.com.miretec.waiting.presentation.fragment

import android.view.View
import android.view.ViewGroup
import app.card.core.StatefulCard
import kotlin.jvm.internal.Lambda
import checkout.placement.CheckoutPlacement

internal class CardRenderer internal constructor(
    private val `$this_logisticDetailsViewModel`: WaitingFragment,
    private val `$card`: StatefulCard,
    private val `$placement`: CheckoutPlacement
) : Lambda<Unit>(2), Function2<ViewGroup, View, Unit> {

    override fun invoke(viewGroup: ViewGroup, view: View) {
        `$this_logisticDetailsViewModel`.clickableCards.add(Pair(view, `$card`))
        `$this_logisticDetailsViewModel`.setCardClickListener(
            view,
            `$this_logisticDetailsViewModel`.createCardClickListener(`$placement`)
        )
    }
}

/*
 * Wires a card stack builder to the fragment through two providers, one for the config and one for
 * the delegate, each read on demand.
 */
package br.com.miretec.waiting.presentation.fragment

import app.catalog.context.CardStack
import kotlin.jvm.internal.Lambda

internal class CardStackSetup(
    private val fragment: WaitingFragment
) : Lambda<Unit>(1), (CardStack.Builder) -> Unit {
    override fun invoke(cardStack: CardStack.Builder) {
        cardStack.apply {
            // Each provider keeps only the fragment reference, so setting them here reads neither
            // property yet.
            setCardStackConfig(CardStackContentProvider(fragment))
            setDelegate(CardStackFooterProvider(fragment))
        }
    }
}

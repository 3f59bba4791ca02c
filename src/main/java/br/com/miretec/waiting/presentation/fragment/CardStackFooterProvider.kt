/*
 * Returns the fragment's recommendedMerchantCardStackDelegate on every call, so the card stack
 * gets whatever value the fragment holds at that moment.
 */
package br.com.miretec.waiting.presentation.fragment

import app.catalog.context.CardStackDelegate
import kotlin.jvm.internal.Lambda

internal class CardStackFooterProvider(
    private val fragment: WaitingFragment
) : Lambda<CardStackDelegate>(0), () -> CardStackDelegate {
    override fun invoke(): CardStackDelegate {
        return fragment.recommendedMerchantCardStackDelegate
    }
}

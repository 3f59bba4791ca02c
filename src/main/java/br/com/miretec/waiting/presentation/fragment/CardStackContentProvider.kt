/*
 * Supplies the fragment's recommendedMerchantCardStackConfig, reading the property on each call
 * rather than capturing its value when constructed.
 */
package br.com.miretec.waiting.presentation.fragment

import app.catalog.context.CardStackConfig
import kotlin.jvm.internal.Lambda

internal class CardStackContentProvider(
    private val fragment: WaitingFragment
) : Lambda<CardStackConfig>(0), () -> CardStackConfig {
    override fun invoke(): CardStackConfig {
        return fragment.recommendedMerchantCardStackConfig
    }
}

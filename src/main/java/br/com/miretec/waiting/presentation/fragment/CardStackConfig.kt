/*
 * Configures a CardStack.Builder for the banner stack. The config comes from ConfigProvider and
 * the delegate from ResultProvider, and both are passed as suppliers bound to the fragment rather
 * than as ready values.
 */
package br.com.miretec.waiting.presentation.fragment

import app.catalog.context.CardStack
import kotlin.jvm.internal.Lambda

internal class BannerCardStackSetup internal constructor(private val `$this_logisticDetailsViewModel`: WaitingFragment) :
    Lambda<Unit>(1), Function1<CardStack.Builder, Unit> {

    override fun invoke(builder: CardStack.Builder) {
        builder.setCardStackConfig(ConfigProvider(`$this_logisticDetailsViewModel`))
        builder.setDelegate(ResultProvider(`$this_logisticDetailsViewModel`))
    }
}

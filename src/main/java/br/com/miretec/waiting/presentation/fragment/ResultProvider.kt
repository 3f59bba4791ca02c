/*
 * Builds the banner stack's delegate on demand by passing the fragment's bannersViewModel to
 * waitingCardStackDelegateFactory. Each invoke calls create again rather than reusing an earlier
 * delegate.
 */
package br.com.miretec.waiting.presentation.fragment

import app.catalog.context.CardStackDelegate
import kotlin.jvm.internal.Lambda

internal class ResultProvider internal constructor(private val `$this_logisticDetailsViewModel`: WaitingFragment) :
    Lambda<CardStackDelegate>(0), Function0<CardStackDelegate> {

    override fun invoke(): CardStackDelegate {
        return `$this_logisticDetailsViewModel`.waitingCardStackDelegateFactory
            .create(`$this_logisticDetailsViewModel`.bannersViewModel)
    }
}

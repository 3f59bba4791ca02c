/*
 * No-argument callback that forwards a back press to the fragment's logisticDetailsViewModel as
 * ScreenAction.BackPressed and does nothing else.
 */
package br.com.miretec.waiting.presentation.fragment

import app.order.action.ScreenAction
import kotlin.jvm.internal.Lambda

internal class DispatchViewAction internal constructor(private val fragment: WaitingFragment) :
    Lambda<Unit>(0), Function0<Unit> {

    override fun invoke() {
        fragment.logisticDetailsViewModel.dispatchViewAction(ScreenAction.BackPressed)
    }
}

/*
 * An action factory that can also build a T that shows a dialog from its input data.
 */
package app.action.handler

import api.request.ViewActionDelegateFactory
import pg1.EvneVoDialogInputData

interface EvneVoDialogProvider<T> : ViewActionDelegateFactory {
    fun showEvneVo(evneVoDialogInputData: EvneVoDialogInputData): T
}

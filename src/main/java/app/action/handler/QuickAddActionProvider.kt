/*
 * An action factory that can also build a T that adds quick-add content at a quantity, with an
 * optional click listener.
 */
package app.action.handler

import api.request.ViewActionDelegateFactory
import app.quickadd.ClickListener
import app.quickadd.QuickAddContent

interface QuickAddActionProvider<T> : ViewActionDelegateFactory {
    fun addQuickAddWithListener(
        quickAddContent: QuickAddContent,
        quantity: Int,
        clickQuickAddListener: ClickListener?
    ): T
}

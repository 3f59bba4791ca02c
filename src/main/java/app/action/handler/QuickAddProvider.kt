/*
 * An action factory that can also build a T that adds quick-add content at a quantity.
 */
package app.action.handler

import api.request.ViewActionDelegateFactory
import app.quickadd.QuickAddContent

interface QuickAddProvider<T> : ViewActionDelegateFactory {
    fun addQuickAdd(quickAddContent: QuickAddContent, quantity: Int): T
}

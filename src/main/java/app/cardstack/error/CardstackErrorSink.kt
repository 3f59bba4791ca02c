/*
 * Lifecycle and reporting contract for card stack content load errors.
 */
package app.cardstack.error

import app.groceries.catalog.IxreToState

interface CardstackErrorSink {
    fun onContentError(state: IxreToState?, getContentErrorCode: CardstackError)
    fun start()
    fun stop()
}

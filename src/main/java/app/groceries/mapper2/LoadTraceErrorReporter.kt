/*
 * Forwards catalog load states to a cardstack error sink, pairing each state with a fixed
 * cardstack error.
 */
package app.groceries.mapper2

import app.cardstack.error.CardstackError
import app.cardstack.error.CardstackErrorSink
import app.groceries.catalog.IxreToState

class LoadTraceErrorReporter(
    private val ixreToLoadTraceHelper: CardstackErrorSink
) : ErrorReporter {

    override fun reportError(error: IxreToState) {
        // NetworkError maps to a content fetch error, Loading maps to empty content and Idle maps
        // to a merchant fetch error.
        when (error) {
            is IxreToState.NetworkError -> report(
                loadError = error,
                cardstackError = CardstackError.FetchCardstackContentError
            )
            is IxreToState.Loading -> report(
                loadError = error,
                cardstackError = CardstackError.CardstackContentEmpty
            )
            is IxreToState.Idle -> report(
                loadError = error,
                cardstackError = CardstackError.FetchMerchantError
            )
        }
    }

    /**
     * The state is passed to the sink unchanged, together with the chosen cardstack error.
     */
    private fun report(loadError: IxreToState, cardstackError: CardstackError) {
        ixreToLoadTraceHelper.onContentError(loadError, cardstackError)
    }
}

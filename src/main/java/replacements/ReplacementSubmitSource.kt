/*
 * Abstracts submitting one replacement for an order item, yielding a Result2 of
 * ReplacementSubmitted or ReplacementResult.
 */
package replacements

import app.result2.Result2
import replacement.ReplacementResult
import replacement.ReplacementSubmitted

interface ReplacementSubmitSource {

    suspend fun submitReplacement(orderId: String, itemId: String, replaceId: String):
            Result2<ReplacementSubmitted, ReplacementResult>
}

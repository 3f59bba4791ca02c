/*
 * Abstracts loading an order's replacement list as a result or a ReplacementError.
 */
package replacements

import app.result2.Result2
import replacement.ReplacementError
import replacement.ReplacementList

interface ReplacementItemsSource {

    suspend operator fun invoke(orderId: String): Result2<ReplacementList, ReplacementError>
}

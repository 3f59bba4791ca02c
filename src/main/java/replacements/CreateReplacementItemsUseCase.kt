/*
 * Contract for creating replacements for an order from per-item options; the outcome is a Result2
 * holding either a ReplacementList or a ReplacementError.
 */
package replacements

import br.com.miretec.groceries.replacements.data.api.request.CreateReplacementOptionsByItemOption
import app.result2.Result2
import replacement.ReplacementError
import replacement.ReplacementList

interface CreateReplacementItemsUseCase {
    suspend operator fun invoke(
        orderId: String,
        replaceableItems: List<CreateReplacementOptionsByItemOption>
    ): Result2<ReplacementList, ReplacementError>
}

/*
 * Suspending contract that decides whether to create replacements, given the creation trigger,
 * access point, groceries flag and replaceable items.
 */
package replacements

import br.com.miretec.groceries.replacements.data.api.request.CreateReplacementOptionsByItemOption

interface ShouldCreateReplacementItemsUseCase {
    suspend operator fun invoke(
        createOnWaitingOpening: Boolean,
        accessPoint: String,
        isGroceries: Boolean,
        replaceableItems: List<CreateReplacementOptionsByItemOption>
    ): Boolean
}

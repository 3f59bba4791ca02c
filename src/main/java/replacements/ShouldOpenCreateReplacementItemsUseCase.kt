/*
 * Contract deciding whether to open replacement creation for a list that may be null.
 */
package replacements

import replacement.ReplacementList

interface ShouldOpenCreateReplacementItemsUseCase {
    suspend operator fun invoke(replacementItems: ReplacementList?): Boolean
}

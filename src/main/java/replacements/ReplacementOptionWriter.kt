/*
 * Abstracts storing a replacement option for an item, keyed by item id.
 */
package replacements

import replacement.Suggestion

interface ReplacementOptionWriter {

    fun saveOption(itemId: String, replacementOption: Suggestion)
}

/*
 * Abstracts reading an item's replacement option, which may be null.
 */
package replacements

import replacement.Suggestion

interface ReplacementOptionSource {

    fun fetchOption(itemId: String): Suggestion?
}

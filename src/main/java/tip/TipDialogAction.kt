/*
 * Declares a suspend operator that yields a TipModel or null and is called as action().
 */
package tip

import tip.model.TipModel

interface TipDialogAction {
    suspend operator fun invoke(): TipModel?
}

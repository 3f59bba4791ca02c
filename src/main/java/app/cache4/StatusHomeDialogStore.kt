/*
 * Records shown dialogs for patches as one set of composite strings in a namespaced cache. The set
 * is loaded lazily once, each mark adds to it and saves the whole set, and lookups read only the
 * in-memory copy.
 */
package app.cache4

import app.cart.model.MellaRaDialog
import br.com.miretec.caching.core.NamespacedCache

class StatusHomeDialogStore : NamespacedCache<HashSet<String>>(namespace = "StatusShowHomeDialog"), PatchDialogStore {
    private val dialogs: HashSet<String> by lazy { get(key = dialogsKey)?.data ?: HashSet() }

    override fun markDialogShown(patchId: String, dialogType: MellaRaDialog) {
        dialogs.add(dialogKey(patchId, dialogType))
        set(key = dialogsKey, data = dialogs)
    }

    override fun isDialogShown(patchId: String, dialogType: MellaRaDialog): Boolean {
        return dialogs.contains(dialogKey(patchId, dialogType))
    }

    /**
     * Joins the patch id and the dialog label, so patch "p1" with label "x" becomes "p1_x".
     */
    private fun dialogKey(patchId: String, dialogType: MellaRaDialog) =
        patchId + KEY_SEPARATOR + dialogType.label

    companion object {
        internal const val KEY_SEPARATOR = "_"
        private const val dialogsKey = "status_show__home_dialog_key"
    }

}

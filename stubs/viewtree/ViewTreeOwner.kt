// Stand-in for androidx.savedstate's ViewTreeSavedStateRegistryOwner get/set, under the names the code imports.
package viewtree

import android.view.View
import androidx.savedstate.SavedStateRegistryOwner
import androidx.savedstate.findViewTreeSavedStateRegistryOwner
import androidx.savedstate.setViewTreeSavedStateRegistryOwner

/**
 * The saved-state registry owner set on this view or its nearest parent, or null.
 */
fun findViewTreeOwner(view: View): SavedStateRegistryOwner? = view.findViewTreeSavedStateRegistryOwner()

/**
 * Sets the saved-state registry owner of the view tree rooted at view.
 */
fun setViewTreeOwner(view: View, owner: SavedStateRegistryOwner?) {
    view.setViewTreeSavedStateRegistryOwner(owner)
}

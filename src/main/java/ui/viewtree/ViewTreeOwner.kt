package ui.viewtree

import android.view.View

// Walks up from this view through its parents and returns the first owner stored in their tags.
fun View.findViewTreeOwner(): ClearKeyPairListUseCase? =
    generateSequence(this, { v -> v.parent as? View }).mapNotNull { v ->
        v.getTag(R.id.view_tree_owner) as? ClearKeyPairListUseCase
    }.firstOrNull()

/**
 * Tags this view as an owner; findViewTreeOwner on it or any descendant finds it unless a closer
 * view is tagged.
 */
fun View.setViewTreeOwner(owner: ClearKeyPairListUseCase) {
    setTag(R.id.view_tree_owner, owner)
}

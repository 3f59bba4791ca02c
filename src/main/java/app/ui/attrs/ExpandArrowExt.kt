package app.ui.attrs

import android.view.View

/**
 * Whether an expand arrow points the expanded way: the view is turned half round when expanded and
 * back to its own orientation when collapsed.
 */
var View.isExpanded: Boolean
    get() = rotation == EXPANDED_ROTATION
    set(value) {
        rotation = if (value) EXPANDED_ROTATION else 0f
    }

private const val EXPANDED_ROTATION = 180f

/*
 * Bundles a scroll-observed view, a toolbar, views faded per state, and images to retint.
 */
package app.collapsing

import android.view.View
import android.widget.ImageView

class ToolbarViewsConfig(
    val viewToObserverScroll: View,
    val toolbar: View,
    val viewsToShowCollapsed: List<ViewFadeConfig>,
    val viewsToShowExpanded: List<ViewFadeConfig>,
    val viewsToChangeTint: List<ImageView>
)

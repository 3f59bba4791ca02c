/*
 * Bundles an app bar layout, its toolbar, views to fade in when collapsed or expanded, and images
 * to retint.
 */
package app.collapsing

import android.view.View
import android.widget.ImageView
import com.google.android.material.appbar.AppBarLayout

class AppBarViewsConfig(
    val appBarLayout: AppBarLayout,
    val toolbar: View,
    val viewsToShowCollapsed: List<ViewFadeConfig>,
    val viewsToShowExpanded: List<ViewFadeConfig>,
    val viewsToChangeTint: List<ImageView>
)

/*
 * Holds the toolbar, tab layout, list and two action buttons that the menu categories and tabs
 * animators read and move; it holds no logic of its own.
 */
package app.menu.categories

import android.widget.ImageButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import br.com.miretec.designsystem.tablayout.TabLayoutComponent
import com.airbnb.lottie.LottieAnimationView

class MenuCategoriesViews(
    val toolbar: ConstraintLayout,
    val tabLayoutComponent: TabLayoutComponent,
    val recyclerView: RecyclerView,
    val favoriteButton: LottieAnimationView,
    val searchButton: ImageButton
)

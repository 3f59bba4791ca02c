package app.catalog.tabs

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import br.com.miretec.designsystem.tablayout.TabLayoutComponent

/**
 * Groups the catalog toolbar, tab layout and recycler view. Callers can reach only the tab layout
 * and the recycler view.
 */
class CatalogCategoriesViews(
        private val toolbar: ConstraintLayout,
        val tabLayoutComponent: TabLayoutComponent,
        val recyclerView: RecyclerView
)

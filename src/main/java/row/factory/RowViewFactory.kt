/*
 * Builds a new row view for a given RowType. HORIZONTAL_GRID yields a GridRowView, CAROUSEL yields
 * a CarouselRowView, and each call creates a fresh instance.
 */
package row.factory

import android.content.Context
import br.com.miretec.elementaryui.framework.row.models.RowType
import br.com.miretec.elementaryui.framework.row.view.BaseRowView
import br.com.miretec.elementaryui.framework.row.view.CarouselRowView
import br.com.miretec.elementaryui.framework.row.view.GridRowView

internal object RowViewFactory {
    /**
     * The when is an expression with no else branch, so a new RowType value will not compile until
     * a branch is added here.
     */
    fun createRowView(context: Context, rowType: RowType): BaseRowView = when (rowType) {
        RowType.HORIZONTAL_GRID -> GridRowView(context)
        RowType.CAROUSEL -> CarouselRowView(context)
    }
}

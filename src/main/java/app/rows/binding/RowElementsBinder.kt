package app.rows.binding

import br.com.miretec.elementaryui.framework.element.models.Element
import br.com.miretec.elementaryui.framework.row.models.RowData

/**
 * Binds already-built elements into a row; sectionId may be null.
 */
interface RowElementsBinder {
    fun bindRow(
        rowData: RowData,
        sectionId: String?,
        elements: List<Element>
    )
}

package app.rows.binding

import br.com.miretec.elementaryui.framework.element.models.Element
import br.com.miretec.elementaryui.framework.row.models.RowData

/**
 * Binds already-built elements into a row; the row data may be null (unknown rows).
 */
interface RowElementsBinder {
    fun bindRow(
        data: RowData?,
        displayType: String,
        children: List<Element>
    )
}

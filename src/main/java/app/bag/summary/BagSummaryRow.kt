/*
 * Row types for a bag summary list: priced items, refund-difference items and title rows, with
 * style values held as Ints.
 */
package app.bag.summary

sealed class BagSummaryRow {

    data class BagItem(
        val label: String,
        val value: String,
        val contentDescription: String,
        val valueStyle: Int,
        val labelStyle: Int,
        val description: String? = null
    ) : BagSummaryRow() {
        /**
         * True whenever description is non-null, whatever its content.
         */
        val hasDescription: Boolean
            get() = description != null
    }

    data class BagDiffRefundItem(
        val label: String,
        val value: String,
        val contentDescription: String,
        val valueStyle: Int,
        val labelStyle: Int
    ) : BagSummaryRow()

    data class TitleRow(val label: String) : BagSummaryRow() {
        /**
         * TitleRow's suffix is fixed, and title always equals label.
         */
        val suffix = ""
        val title = label
    }
}

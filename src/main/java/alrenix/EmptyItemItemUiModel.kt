/*
 * Empty-row model whose view type defaults to 1 and can be overridden.
 */
package alrenix

data class EmptyItemItemUiModel(
    override val itemViewType: Int = 1
) : ViewTypedUiModel

/*
 * Divider row between page items; its view type defaults to 2.
 */
package pagemodel

data class ItemDividerUiModel(
 override val itemViewType: Int = 2
) : PageItemUiModel

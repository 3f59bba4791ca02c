/*
 * Titled section of item details; subtitle defaults empty and quick add shows.
 */
package alrenix

public data class AlreNixUiModel(
    public val sectionTitle: String,
    public val sectionSubTitle: String = "",
    public val shouldShowQuickAdd: Boolean = true,
    public val crossItemsDetails: List<AlreNixDetailUiModel>
)

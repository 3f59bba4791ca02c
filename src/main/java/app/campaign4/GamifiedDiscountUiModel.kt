package app.campaign4

/**
 * What the gamified discount progress bar shows: icon, message, colours and progress (0 to 100 or
 * more). A model with isVisible false hides the bar.
 */
data class GamifiedDiscountUiModel(
    val icon: String? = null,
    val message: String? = null,
    val backgroundColor: Int? = null,
    val progressColor: Int? = null,
    val action: String? = null,
    val isVisible: Boolean = false,
    val progress: Int = 0,
    val hasCampaign: Boolean = false,
    val shouldShowBeforeThreshold: Boolean = false,
    val shouldCollapseAfterComplete: Boolean = true,
    val hasProgressbarBorder: Boolean = false
)

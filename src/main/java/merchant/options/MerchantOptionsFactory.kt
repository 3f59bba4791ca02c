/*
 * Builds the rows of the merchant options dialog. getMerchantOptions takes the fixed rows from
 * createOptions in feed, follow, menu, share order and appends a report row only when asked. Every
 * label and content description is resolved through the injected StringResolver each time the list
 * is built.
 */
package merchant.options

import androidx.annotation.StringRes
import app.merchant.dialog.MerchantDialogAction
import app.merchant.dialog.MerchantDialogItemModel
import app.resourceids2.MerchantOptionsResIds
import app.ui.StringResolver

internal class MerchantOptionsFactory(
    private val resourceProvider: StringResolver
) {
    /**
     * Only the follow row changes with state. It carries selected-state name and description
     * variants and takes isSelected from isFavorite, while the other three rows are always
     * unselected.
     */
    private fun createOptions(isFavorite: Boolean): List<MerchantDialogItemModel> {
        return listOf(
            MerchantDialogItemModel(
                icon = MerchantOptionsResIds.thirdActionIcon,
                name = getString(MerchantOptionsResIds.thirdActionTitle),
                contentDescription = getString(MerchantOptionsResIds.thirdActionSubtitle),
                action = MerchantDialogAction.FeedOption,
                isSelected = false,
            ),
            MerchantDialogItemModel(
                icon = MerchantOptionsResIds.favoriteIcon,
                name = getString(MerchantOptionsResIds.favoriteMainTitle),
                nameSelected = getString(MerchantOptionsResIds.favoriteSecondaryTitle),
                contentDescription = getString(MerchantOptionsResIds.favoriteMainSubtitle),
                contentDescriptionSelected = getString(MerchantOptionsResIds.favoriteSecondarySubtitle),
                action = MerchantDialogAction.FollowOption,
                isSelected = isFavorite
            ),
            MerchantDialogItemModel(
                icon = MerchantOptionsResIds.fourthActionIcon,
                name = getString(MerchantOptionsResIds.fourthActionTitle),
                contentDescription = getString(MerchantOptionsResIds.fourthActionSubtitle),
                action = MerchantDialogAction.MenuOption,
                isSelected = false,
            ),
            MerchantDialogItemModel(
                icon = MerchantOptionsResIds.firstActionIcon,
                name = getString(MerchantOptionsResIds.firstActionTitle),
                contentDescription = getString(MerchantOptionsResIds.firstActionSubtitle),
                action = MerchantDialogAction.ShareOption,
                isSelected = false,
            ),
        )
    }

    /**
     * Example: shouldShowPostReport = true and isFavorite = false give five rows, with the follow
     * row unselected and the report row last. Passing false for shouldShowPostReport gives the
     * four base rows.
     */
    fun getMerchantOptions(
        shouldShowPostReport: Boolean,
        isFavorite: Boolean
    ): List<MerchantDialogItemModel> {
        // Copying into a mutable list lets the optional report row be appended, because the list
        // built by listOf is read-only.
        val options = createOptions(isFavorite).toMutableList()
        if (shouldShowPostReport) {
            // The report row uses postReportText for both name and content description.
            options += MerchantDialogItemModel(
                icon = MerchantOptionsResIds.postReportIcon,
                name = getString(MerchantOptionsResIds.postReportText),
                contentDescription = getString(MerchantOptionsResIds.postReportText),
                action = MerchantDialogAction.ReportOption,
                isSelected = false
            )
        }
        return options
    }

    /**
     * Looks up a string resource id through the injected resolver.
     */
    private fun getString(@StringRes value: Int) = resourceProvider.getString(value)
}

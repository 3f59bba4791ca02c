package merchant.options

import androidx.annotation.StringRes
import app.merchant.dialog.MerchantDialogAction
import app.merchant.dialog.MerchantDialogItemModel
import app.resourceids2.MerchantOptionsResIds
import app.ui.StringResolver

/**
 * Builds the rows of the merchant options dialog with strings resolved through StringResolver.
 */
class MerchantOptionsFactory(
    private val resourceProvider: StringResolver
) {
    /**
     * Row order is fixed: third, favorite, fourth, first; only the favorite row reflects
     * isFavorite.
     */
    private fun createOptions(isFavorite: Boolean): List<MerchantDialogItemModel> {
        return listOf(
            MerchantDialogItemModel(
                leftIcon = MerchantOptionsResIds.thirdActionIcon,
                mainTitle = getString(MerchantOptionsResIds.thirdActionTitle),
                mainSubtitle = getString(MerchantOptionsResIds.thirdActionSubtitle),
                action = MerchantDialogAction.ThirdAction,
                isSelected = false,
            ),
            MerchantDialogItemModel(
                leftIcon = MerchantOptionsResIds.favoriteIcon,
                mainTitle = getString(MerchantOptionsResIds.favoriteMainTitle),
                secondaryTitle = getString(MerchantOptionsResIds.favoriteSecondaryTitle),
                mainSubtitle = getString(MerchantOptionsResIds.favoriteMainSubtitle),
                secondarySubtitle = getString(MerchantOptionsResIds.favoriteSecondarySubtitle),
                action = MerchantDialogAction.SecondAction,
                isSelected = isFavorite
            ),
            MerchantDialogItemModel(
                leftIcon = MerchantOptionsResIds.fourthActionIcon,
                mainTitle = getString(MerchantOptionsResIds.fourthActionTitle),
                mainSubtitle = getString(MerchantOptionsResIds.fourthActionSubtitle),
                action = MerchantDialogAction.FourthAction,
                isSelected = false,
            ),
            MerchantDialogItemModel(
                leftIcon = MerchantOptionsResIds.firstActionIcon,
                mainTitle = getString(MerchantOptionsResIds.firstActionTitle),
                mainSubtitle = getString(MerchantOptionsResIds.firstActionSubtitle),
                action = MerchantDialogAction.FirstAction,
                isSelected = false,
            ),
        )
    }

    /**
     * Returns four rows, or five with the post report row added last when shouldShowPostReport is
     * true.
     */
    fun getMerchantOptions(
        shouldShowPostReport: Boolean,
        isFavorite: Boolean
    ): List<MerchantDialogItemModel> {
        val options = createOptions(isFavorite).toMutableList()
        if (shouldShowPostReport) {
            // The report row uses postReportText for both title and subtitle.
            options += MerchantDialogItemModel(
                leftIcon = MerchantOptionsResIds.postReportIcon,
                mainTitle = getString(MerchantOptionsResIds.postReportText),
                mainSubtitle = getString(MerchantOptionsResIds.postReportText),
                action = MerchantDialogAction.FifthAction,
                isSelected = false
            )
        }
        return options
    }

    private fun getString(@StringRes value: Int) = resourceProvider.getString(value)
}

/*
 * Turns a merchant model's user rating and rating count into a rating card for the merchant menu.
 * map first sends an error report when both values fail their checks, then always builds the
 * content card. That card holds the raw rating, a count text, an action keyed by the merchant id,
 * and a combined label used as the content description. Counts above MAX_REVIEWS_COUNT are
 * replaced by one fixed string in both count texts, and all text comes from the injected
 * StringResolver.
 */
package merchant.rating

import app.action2.OpenMerchantMenuRatingAction
import app.cards.model.MerchantMenuRatingCardModel
import app.di.factories.MerchantMenuError
import app.di.monitoring.ErrorReporter
import app.di.monitoring.ErrorSeverity
import app.resources.ids7.MenuStringKeys
import app.resources.ids7.StringIds
import app.ui.StringResolver
import app.ui.isZero
import app.ui.isZeroOrNull
import app.ui.model.MerchantMenuRatingContentCardModel
import merchant.menu.header.MerchantMenuAnalytics
import merchant.model2.MerchantModel
import util.numeric.isNullOrZero
import util.numeric.orZero
import util.numeric.toDoubleOrZero
import util.numeric.toIntOrZero
import java.math.BigDecimal
import java.util.Locale

/**
 * Mapper class for converting data model to view model
 */
class MerchantRatingMapper(
        private val stringResourceProvider: StringResolver,
        private val backendEventsUseCases: ErrorReporter
) : MerchantMapper {

    override fun map(merchantModel: MerchantModel): MerchantMenuRatingCardModel {
        // The report is sent only when both checks hold, and mapping continues afterwards, so a
        // card is still returned for invalid data.
        if (merchantModel.userRating.isNullOrZero() && merchantModel.userRatingCount.isZeroOrNull()) {
            logInvalidRating(merchantModel)
        }
        // The card id is the constant merchantRatingKey, so every mapped card carries the same id.
        return MerchantMenuRatingCardModel(
                id = MerchantRatingMapper.merchantRatingKey,
                contentCard = createMerchantRating(
                        userRating = merchantModel.userRating,
                        userRatingCount = merchantModel.userRatingCount,
                        uuid = merchantModel.id
                )
        )
    }

    private fun createMerchantRating(userRating: Double?, userRatingCount: BigDecimal?, uuid: String): MerchantMenuRatingContentCardModel =

        MerchantMenuRatingContentCardModel(
                rating = userRating,
                evaluationExtraInfo = formatRatingCount(userRatingCount),
                action = OpenMerchantMenuRatingAction(uuid),
                contentDescription = buildRatingLabel(userRating, userRatingCount)
        )

    /**
     * This function is in charge of building the rating label from the rating and the rating count, leaving out
     * whichever of them is empty.
     */
    private fun buildRatingLabel(userRating: Double?, userRatingCount: BigDecimal?): String {
        // The count text here uses its own plural resource and yields an empty string, not null,
        // when there is no count, which lets the empty checks below work.
        val ratingCountLabel = formatRatingCountText(userRatingCount)
        val ratingLabel = formatRating(userRating)

        return if (ratingCountLabel.isEmpty() && ratingLabel.isEmpty()) {
            ""
        } else {
            // Empty parts are dropped before joining, so a rating with a zero count gives just the
            // rating text with no comma, while both parts give "rating,count" with no space,
            // passed as one format argument.
            val labels = listOf(ratingLabel, ratingCountLabel).filter { it.isNotEmpty() }
            stringResourceProvider.formatString(
                    MenuStringKeys.ratingLabelFormat,
                    labels.joinToString(",")
            )
        }
    }

    /**
     * This function builds the rating count text of the card, or null when there is no rating count.
     */
    private fun formatRatingCount(userRatingCount: BigDecimal?): String? {
        // A null return lets the card omit the count text entirely, unlike the empty string used
        // for the label.
        return if (userRatingCount == null || userRatingCount.isZero()) {
            null
        } else {
            // The limit is inclusive: a count of 999 gets the plural text, while 1000 gets the
            // fixed above-max string.
            if (userRatingCount.orZero() <= BigDecimal(MerchantRatingMapper.MAX_REVIEWS_COUNT)) {
                // The count is truncated to an Int by toInt and passed for both integer arguments
                // of formatPlural.
                stringResourceProvider.formatPlural(StringIds.ratingCountPluralString, userRatingCount?.toInt().toIntOrZero(), userRatingCount?.toInt().toIntOrZero())
            } else {
                stringResourceProvider.getString(MenuStringKeys.ratingCountAboveMax)
            }
        }
    }

    /**
     * This function is in charge of formatting the rating only if it's different than zero.
     */
    private fun formatRating(userRating: Double?): String {
        if (userRating.isNullOrZero()) return ""

        // The rating is rounded to one decimal place, so 4.56 becomes "4.6", and the decimal
        // separator follows the device's default locale.
        val formattedRating = String.format(Locale.getDefault(), "%.1f", userRating.toDoubleOrZero())
        return stringResourceProvider.formatString(
                MenuStringKeys.ratingValueFormat,
                formattedRating
        )
    }

    /**
     * This function builds the rating count text used in the rating label, or an empty string when there is no
     * rating count.
     */
    private fun formatRatingCountText(userRatingCount: BigDecimal?): String {
        if (userRatingCount.isZeroOrNull()) return ""

        // A count of 999 gets the plural text, while any larger count gets the above-max string.
        return if (userRatingCount.orZero() <= BigDecimal(MerchantRatingMapper.MAX_REVIEWS_COUNT)) {
            stringResourceProvider.formatPlural(
                    StringIds.ratingCountTextPluralString,
                    userRatingCount?.toInt().toIntOrZero(),
                    userRatingCount?.toInt().toIntOrZero()
            )
        } else {
            stringResourceProvider.getString(MenuStringKeys.ratingCountAboveMax)
        }
    }

    /**
     * Log invalid rating info when all necessary fields have invalid data
     */
    private fun logInvalidRating(merchantModel: MerchantModel) {
        // Reported at ERROR severity with the merchant id, and with both raw values turned into
        // strings, so a missing value appears as "null".
        backendEventsUseCases.appErrorReport(
                id = MerchantMenuError.BBX_MERCHANT_MENU_INVALID_RATING,
                errorDomain = MerchantRatingMapper::class.java.simpleName,
                severity = ErrorSeverity.ERROR,
                extra = MerchantMenuAnalytics.Error.BackendEventBuilder()
                        .withCardId("eda244c0-0c16-11ec-9a03-0242ac130003")
                        .withMerchantId(merchantModel.id)
                        .withExtra(
                                mapOf(
                                        "rating" to merchantModel.userRating.toString(),
                                        "ratingCount" to merchantModel.userRatingCount.toString()
                                )
                        )
                        .build()
        )
    }

    companion object {
        /**
         * Largest count shown as a number; anything above it uses the above-max string.
         */
        internal const val MAX_REVIEWS_COUNT = 999
        /**
         * Used as the rating card id, and it matches the card id passed in the invalid-rating
         * report.
         */
        const val merchantRatingKey = "eda244c0-0c16-11ec-9a03-0242ac130003"
    }
}

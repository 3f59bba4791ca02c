/*
 * Builds the merchant profile model from the main profile response and an optional extra response
 * that holds description, shifts, address, documents and rating count. mapProfile hands each slice
 * to a private helper. Opening hours come from text start times plus durations in minutes. A shift
 * that fails to parse is dropped instead of failing the whole mapping.
 */
package merchantprofile

import app.common.orFalse
import app.payment2.ImageUrl
import app.payment2.ImageUrlType
import app.pricing.Money
import app.pricing.MoneyFormatter
import app.weekday.DayOfWeek
import br.com.miretec.merchant.profile.common.data.remote.response.AddressMarketplaceResponse
import br.com.miretec.merchant.profile.common.data.remote.response.MerchantProfileExtraResponse
import br.com.miretec.merchant.profile.common.data.remote.response.MerchantProfileResponse
import merchant.hours.LocalTime
import merchant.profile.model.MerchantAboutInfoData
import merchant.profile.model.MerchantAddressData
import merchant.profile.model.MerchantProfileOpeningHoursData
import merchant.profile.model.MerchantProfilePaymentData
import merchant.profile.model.MerchantProfileData
import price.level.PriceLevelResolver
import util.numeric.orZero
import util.numeric.toDoubleOrZero
import util.numeric.toIntOrZero

internal class MerchantProfileMapperImpl(
    private val currency: MoneyFormatter,
    private val merchantMenuAveragePriceMapper: PriceLevelResolver
) : MerchantProfileMapper {

    /**
     * Extra response fields use null-safe reads, so a null extra response still yields a profile;
     * the logo is the file name of the first LOGO resource.
     */
    override fun mapProfile(
        profileResponse: MerchantProfileResponse,
        extraResponse: MerchantProfileExtraResponse?
    ) = MerchantProfileData(
        id = profileResponse.id,
        name = profileResponse.name,
        description = extraResponse?.description ?: "",
        logoUrl = profileResponse.resources
            ?.find { it?.type == "LOGO" }?.fileName
            ?.let(::mapLogo),
        isFavorite = profileResponse.isFavorite,
        slug = profileResponse.slug,
        openingHours = mapShifts(extraResponse),
        address = mapAddress(extraResponse?.address),
        cnpj = extraResponse?.documents?.cnpj?.value,
        paymentData = mapDelivery(profileResponse),
        aboutInfoData = mapFeatureFlags(profileResponse.tags, profileResponse.features),
        distance = profileResponse.distance.toDoubleOrZero(),
        priceRange = merchantMenuAveragePriceMapper.mapToLevel(profileResponse.priceRange.orEmpty())
            .toIntOrZero(),
        category = profileResponse.mainCategory?.name.orEmpty(),
        evaluation = profileResponse.userRating.toDoubleOrZero().toFloat(),
        evaluationCount = extraResponse?.userRatingCount.orZero().toInt()
    )

    /**
     * Uses the first delivery method's provider, falling back to a fixed default when the list is
     * null or empty or that provider is null.
     */
    private fun mapDelivery(profileResponse: MerchantProfileResponse) = MerchantProfilePaymentData(
        deliveryMethod = profileResponse.deliveryMethods
            ?.firstOrNull()
            ?.deliveredBy
            ?: "IFOOD",
        minimumOrderValue = Money(profileResponse.minimumOrderValue, currency)
    )

    /**
     * District becomes neighborhood; a null address leaves street, number, neighborhood, city and
     * state null.
     */
    private fun mapAddress(address: AddressMarketplaceResponse?) = MerchantAddressData(
        streetName = address?.streetName,
        streetNumber = address?.streetNumber,
        neighborhood = address?.district,
        city = address?.city,
        state = address?.state,
        zipcode = "${address?.zipCode}"
    )

    private fun mapLogo(logoUrl: String) = ImageUrl(null, ImageUrlType.RestaurantUrl(logoUrl), null)

    /**
     * A null extra response or shift list gives an empty list; a shift lacking day, start or end
     * is silently skipped.
     */
    private fun mapShifts(extraResponse: MerchantProfileExtraResponse?): List<MerchantProfileOpeningHoursData> =
        extraResponse?.shifts?.mapNotNull { shift ->
            val day = shift.dayOfWeek.parseDayOfWeek()
            val start = shift.start.parseStartTime()
            val end = shift.duration.addDuration(start)
            if (day == null || start == null || end == null) {
                null
            } else {
                MerchantProfileOpeningHoursData(
                    dayOfWeek = day,
                    start = start,
                    end = end
                )
            }
        } ?: emptyList()

    /**
     * Adds minutes to a start time, carrying an hour when minutes reach 60: 150 minutes from 10:45
     * gives 12 hours and 75 minutes, then 13:15. A null duration or start gives null.
     */
    private fun Int?.addDuration(start: LocalTime?): LocalTime? {
        return this?.let { duration ->
            start?.let { time ->
                var hours = (duration / 60) + time.hours
                var minutes = (duration % 60) + time.minutes
                if (minutes >= 60) {
                    minutes -= 60
                    hours += 1
                }
                LocalTime(hours, minutes)
            }
        }
    }

    /**
     * Needs more than five characters, as in 10:30:00, reading hours from characters 0-1 and
     * minutes from 3-4; non-numeric text returns null.
     */
    private fun String?.parseStartTime(): LocalTime? = this
        ?.takeIf { it.length > 5 }
        ?.run {
            val hours: Int
            val minutes: Int
            try {
                hours = substring(0, 2).toInt()
                minutes = substring(3, 5).toInt()
            } catch (e: NumberFormatException) {
                return null
            }
            return LocalTime(hours, minutes)
        }

    /**
     * Turns the day name into a short code, then resolves that as a Portuguese code; null input
     * gives null.
     */
    private fun String?.parseDayOfWeek(): DayOfWeek? = this
        ?.run { DayOfWeek.fromPortugueseCode(DayOfWeek.shortCodeForName(this)) }

    /**
     * Each flag is true only for an exact match, and a null list gives false. The delivery flags
     * read features; the rest read tags.
     */
    private fun mapFeatureFlags(tagsList: List<String?>?, features: List<String?>?) =
        MerchantAboutInfoData(
            isGourmet = tagsList?.contains("IFOOD_GOURMET").orFalse(),
            isSuperRestaurant = tagsList?.contains("SUPER_RESTAURANT").orFalse(),
            isNatureFriendlyMandatory = tagsList?.contains("NATURE_FRIENDLY_MANDATORY").orFalse(),
            isNatureFriendlyOptional = tagsList?.contains("NATURE_FRIENDLY_OPTIONAL").orFalse(),
            isAcmeDelivery = features?.contains("TRACKING").orFalse(),
            isOwnTraceableDelivery = features?.contains("TRACEABLE").orFalse(),
            isNewMerchant = tagsList?.contains("NEW").orFalse(),
        )
}

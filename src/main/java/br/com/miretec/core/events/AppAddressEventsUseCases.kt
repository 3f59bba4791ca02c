/*
 * Turns address, delivery and address-search interactions into named analytics events. Each event
 * is an EventParams of string keys and values, taken from an AddressEntity, a callback object or
 * plain arguments. Every method sends through one of two outlets: the injected
 * FasterAnalyticsProvider gets events directly, while Analytics gets the event together with an
 * explicit list of target providers. The viewAddress methods and the first eventSetAddress use
 * both outlets, faster first. Several interface methods come in pairs, one taking
 * ClickAddressSearch.InputMode and one taking SearchAddressInput. Two private parsers split a
 * complement of the form "# <number> - <rest>", and the companion object holds every event name,
 * attribute key and fixed value.
 */
package br.com.miretec.core.events

import br.com.miretec.core.analytics.Analytics
import br.com.miretec.core.analytics.AppAnalytics
import br.com.miretec.core.analytics.provider.FasterAnalyticsProvider
import br.com.miretec.core.events.Address.Companion.fillAddressInfo
import br.com.miretec.core.events.Callback.Companion.fillErrorAttributes
import br.com.miretec.core.events.model.EventParams
import br.com.miretec.database.entity.address.AddressEntity
import javax.inject.Inject

/**
 * Holds no state beyond the two injected senders, and no method reads or stores anything between
 * calls, so the methods can be called in any order and any number of times.
 */
class AppAddressEventsUseCases @Inject constructor(

    private val faster: FasterAnalyticsProvider,
    private val analytics: Analytics

) : AddressEventsUseCases {

    /**
     * Sends View Address twice: faster gets the origin and the authentication flag, while the
     * Analytics copy carries only the origin and targets a single provider.
     */
    override fun viewAddress(origin: AddressViewOrigin, authenticated: Boolean) {
        faster.sendEvent(
            EVENT_VIEW_ADDRESS,
            EventParams()
                .put(
                    mapOf(
                        ATTRIBUTE_ORIGIN to origin.value,
                        ATTRIBUTE_AUTHENTICATION to authenticated.toEventValue()
                    )
                )
        )

        analytics.sendEvent(
            EVENT_VIEW_ADDRESS,
            eventParams = EventParams().put(mapOf(ATTRIBUTE_ORIGIN to origin.value)),
            providers = listOf(AppAnalytics.Providers.AMPLITUDE)
        )
    }

    /**
     * The key comes from ATRIBUTE_OPTION, whose string equals ATTRIBUTE_OPTION, so both constants
     * write the same "Option" key.
     */
    override fun viewClickAddressOption(origin: AddressClickOrigin) {
        faster.sendEvent(
            EVENT_VIEW_CLICK_ADDRESS_OPTION,
            EventParams()
                .put(mapOf(ATRIBUTE_OPTION to origin.value))
        )
    }

    /**
     * The option is derived from the entity's flags through getOriginValue. For example, an entity
     * with isHome and isWork false, accurate false and favorite true reports LOCATION, because the
     * accuracy check comes before the favorite check.
     */
    override fun viewClickAddressOption(addressEntity: AddressEntity) {
        viewClickAddressOption(addressEntity.getOriginValue())
    }

    override fun clickAddressSearch(inputMode: ClickAddressSearch.InputMode, addressEntity: AddressEntity) {

        // First match wins and home is tested before work, so an entity flagged as both reports
        // HOME; any other entity reports NONE.
        val addressType = when {
            addressEntity.isHome -> ClickAddressItem.HOME
            addressEntity.isWork -> ClickAddressItem.WORK
            else -> ClickAddressItem.NONE
        }

        // Only presence is sent for reference and complement. The safe-call expression is null for
        // a null string, false for a blank one and true otherwise, and that nullable Boolean is
        // what toEventValue receives.
        faster.sendEvent(
            EVENT_VIEW_CLICK_ADDRESS_SEARCH,
            EventParams()
                .put(
                    mapOf(
                        ATTRIBUTE_INPUT_MODE to inputMode.value,
                        ATTRIBUTE_HAS_REFERENCE to (addressEntity.reference?.isNotBlank()).toEventValue(),
                        ATTRIBUTE_ADDRESS_TYPE to addressType.value,
                        ATTRIBUTE_STREET to addressEntity.street,
                        ATTRIBUTE_NUMBER to noneIfNull(addressEntity.streetNumber?.toString()),
                        ATTRIBUTE_COMPLEMENT to (addressEntity.complement?.isNotBlank()).toEventValue(),
                        ATTRIBUTE_CEP to noneIfNullOrZero(addressEntity.zipCode)
                    )
                )
        )
    }

    /**
     * Emits Event Set Address to both outlets with differently sourced fields. Faster takes the
     * number from streetNumber and the ID from addressId. Analytics takes the number parsed out of
     * the complement and the ID from id, and adds location, coordinates, reference and place ID.
     */
    override fun eventSetAddress(
        addressEntity: AddressEntity,
        selectedInputMode: ClickAddressSearch.InputMode,
        placeId: String?
    ) {
        // Starts from an empty map and lets fillAddressInfo add its attributes first; the street,
        // number, complement, CEP and address ID puts all run after it.
        faster.sendEvent(
            EVENT_SET_ADDRESS,
            EventParams()
                .put(mutableMapOf<String, Any>())
                .also { it.fillAddressInfo(addressEntity) }
                .put(ATTRIBUTE_STREET, addressEntity.street)
                .put(ATTRIBUTE_NUMBER, noneIfNull(addressEntity.streetNumber?.toString()))
                .put(ATTRIBUTE_COMPLEMENT, (addressEntity.complement?.isNotBlank()).toEventValue())
                .put(ATTRIBUTE_CEP, noneIfNullOrZero(addressEntity.zipCode))
                .put(ATTRIBUTE_ADDRESS_ID, noneIfNull(addressEntity.addressId?.toString()))
        )

        // The complement is split in two here: for "# 12 - Apto 3" Number gets "12" and Complement
        // gets "Apto 3". A null placeId or a blank reference is sent as the literal "None", and
        // Did Succeed is always Success.
        analytics.sendEvent(
            EVENT_SET_ADDRESS,
            eventParams = EventParams()
                .put(mapOf(
                    ATTRIBUTE_INPUT_MODE to selectedInputMode.value,
                    ATTRIBUTE_ADDRESS_ID to addressEntity.id.toString(),
                    ATTRIBUTE_LOCATION_ID to addressEntity.locationId.toString(),
                    ATTRIBUTE_STREET to addressEntity.street,
                    ATTRIBUTE_NUMBER to noneIfNull(extractStreetNumberFromComplement(addressEntity.complement)),
                    ATTRIBUTE_NEIGHBORHOOD to noneIfEmpty(addressEntity.district),
                    ATTRIBUTE_CITY to noneIfEmpty(addressEntity.city),
                    ATTRIBUTE_STATE to addressEntity.state,
                    ATTRIBUTE_LATITUDE to addressEntity.latitude.toString(),
                    ATTRIBUTE_LONGITUDE to addressEntity.longitude.toString(),
                    ATTRIBUTE_COMPLEMENT to noneIfNull(getComplementWithoutNumber(addressEntity.complement)),
                    ATTRIBUTE_REFERENCE to (if (addressEntity.reference.isNullOrBlank()) "None" else addressEntity.reference!!),
                    ATTRIBUTE_PLACE_ID to (placeId ?: "None"),
                    ATTRIBUTE_DID_SUCCEED to VALUE_SUCCEESS
                )),
            providers = listOf(AppAnalytics.Providers.AMPLITUDE)
        )
    }

    /**
     * Checks run in order and the first match wins: home, then work, then any entity that is not
     * accurate counts as LOCATION even if it is a favorite. Only accurate entities that are not
     * home, work or favorite fall through to HISTORY.
     */
    private fun AddressEntity.getOriginValue(): AddressClickOrigin {
        return when {
            isHome -> AddressClickOrigin.HOME
            isWork -> AddressClickOrigin.WORK
            !accurate -> AddressClickOrigin.LOCATION
            favorite -> AddressClickOrigin.FAVORITE
            else -> AddressClickOrigin.HISTORY
        }
    }

    /**
     * The faster copy files the access point under Origin, while the Analytics copy files the same
     * value under Access Point and adds whether scheduled delivery is available. The
     * authentication Boolean is put as is here, not through toEventValue.
     */
    override fun viewAddress(accessPoint: ViewAddress.AccessPoint, authenticated: Boolean, isSchedulable: Boolean) {
        faster.sendEvent(
            EVENT_VIEW_ADDRESS,
            eventParams = EventParams().apply {
                put(ATTRIBUTE_ORIGIN, accessPoint.value)
                put(ATTRIBUTE_AUTHENTICATION, authenticated)
            }
        )

        analytics.sendEvent(
            EVENT_VIEW_ADDRESS,
            eventParams = EventParams().apply {
                put(ATTRIBUTE_ACCESS_POINT, accessPoint.value)
                put(ATTRIBUTE_AUTHENTICATION, authenticated)
                put(ATTRIBUTE_SCHEDULE_DELIVERY_AVAILABLE, isSchedulable)
            },
            providers = listOf(
                AppAnalytics.Providers.AMPLITUDE,
                AppAnalytics.Providers.FASTER,
                AppAnalytics.Providers.APPTIMIZE
            )
        )
    }

    /**
     * Only the access point is attached, and the event goes to three providers through Analytics,
     * never to faster directly.
     */
    override fun viewDeliveryScreen(accessPoint: ViewDeliveryScreen.AccessPoint) {
        analytics.sendEvent(
            EVENT_VIEW_DELIVERY_SCREEN,
            eventParams = EventParams().apply {
                put(ATTRIBUTE_ACCESS_POINT, accessPoint.value)
            },
            providers = listOf(
                AppAnalytics.Providers.AMPLITUDE,
                AppAnalytics.Providers.FASTER,
                AppAnalytics.Providers.APPTIMIZE
            )
        )
    }

    /**
     * The caller's variant string is the only attribute. This is one of the two events in this
     * class sent to four providers.
     */
    override fun viewAddressSearch(variant: String) {
        analytics.sendEvent(
            EVENT_VIEW_ADDRESS_SEARCH,
            eventParams = EventParams().apply {
                put(ATTRIBUTE_VARIANT, variant)
            },
            providers = listOf(
                AppAnalytics.Providers.FASTER,
                AppAnalytics.Providers.AMPLITUDE,
                AppAnalytics.Providers.APPTIMIZE,
                AppAnalytics.Providers.BRAZE
            )
        )
    }

    /**
     * Goes only to faster and carries the searched text exactly as typed, together with the
     * variant.
     */
    override fun clickChangeToMapSearch(searchedText: String, variant: String) {
        faster.sendEvent(
            EVENT_CLICK_CHANGE_TO_MAP_SEARCH,
            eventParams = EventParams().apply {
                put(ATTRIBUTE_SEARCHED_TEXT, searchedText)
                put(ATTRIBUTE_VARIANT, variant)
            }
        )
    }

    /**
     * No eventParams argument is passed, so that parameter takes whatever default
     * Analytics.sendEvent declares; only the name and one provider are given.
     */
    override fun clickDeliveryItem() {
        analytics.sendEvent(
            EVENT_CLICK_DELIVERY_ITEM,
            providers = listOf(AppAnalytics.Providers.FASTER)
        )
    }

    /**
     * Day is sent as its enum value and deliveryTime as the caller's string, with no formatting
     * here.
     */
    override fun clickSetDeliveryTime(day: ClickSetDeliveryTime.Day, deliveryTime: String) {
        analytics.sendEvent(
            EVENT_CLICK_SET_DELIVERY_TIME,
            eventParams = EventParams().apply {
                put(ATTRIBUTE_DAY, day.value)
                put(ATTRIBUTE_DELIVERY_TIME, deliveryTime)
            },
            providers = listOf(
                AppAnalytics.Providers.AMPLITUDE,
                AppAnalytics.Providers.FASTER,
                AppAnalytics.Providers.APPTIMIZE
            )
        )
    }

    /**
     * Uses the same Option key as viewClickAddressOption, but goes through Analytics to two
     * providers instead of directly to faster.
     */
    override fun clickAddressItem(option: ClickAddressItem) {
        analytics.sendEvent(
            EVENT_CLICK_ADDRESS_ITEM,
            eventParams = EventParams().apply {
                put(ATTRIBUTE_OPTION, option.value)
            },
            providers = listOf(AppAnalytics.Providers.FASTER, AppAnalytics.Providers.APPTIMIZE)
        )
    }

    /**
     * Passes no attributes, so only the occurrence of the click is recorded.
     */
    override fun clickStreetResult() {
        analytics.sendEvent(
            EVENT_CLICK_STREET_RESULT,
            providers = listOf(
                AppAnalytics.Providers.AMPLITUDE,
                AppAnalytics.Providers.FASTER,
                AppAnalytics.Providers.APPTIMIZE
            )
        )
    }

    /**
     * Origin here is a free string from the caller, unlike the enum-backed origin used by
     * viewAddress.
     */
    override fun viewStreetSearch(origin: String) {
        analytics.sendEvent(
            EVENT_VIEW_STREET_SEARCH,
            eventParams = EventParams().apply {
                put(ATTRIBUTE_ORIGIN, origin)
            },
            providers = listOf(
                AppAnalytics.Providers.FASTER,
                AppAnalytics.Providers.APPTIMIZE,
                AppAnalytics.Providers.AMPLITUDE,
                AppAnalytics.Providers.BRAZE
            )
        )
    }

    /**
     * Sent straight to faster with an empty EventParams, so the event has no attributes.
     */
    override fun viewStateList() {
        faster.sendEvent(eventName = EVENT_VIEW_STATE_LIST, eventParams = EventParams())
    }

    /**
     * Reports how an address search ended, packing the result and an optional message into the
     * single Did Succeed attribute.
     */
    override fun callbackSearchAddress(
        input: SearchAddressInput,
        result: SearchAddressResult,
        message: String?
    ) {
        analytics.sendEvent(
            EVENT_CALLBACK_SEARCH_ADDRESS,
            eventParams = EventParams().apply {
                put(ATTRIBUTE_INPUT_MODE, input.value)
                // A non-null message is appended after " : ". If result.value is "X" and message
                // is "timeout", Did Succeed becomes "X : timeout"; a null message leaves the value
                // unchanged.
                val msg = message?.let { " : $it" } ?: ""
                put(ATTRIBUTE_DID_SUCCEED, result.value + msg)
            },
            providers = listOf(
                AppAnalytics.Providers.AMPLITUDE,
                AppAnalytics.Providers.FASTER,
                AppAnalytics.Providers.APPTIMIZE
            )
        )
    }

    /**
     * Sends the same attributes as the other clickAddressSearch, but takes SearchAddressInput and
     * builds EventParams with version = 1 through separate put calls instead of one map.
     */
    override fun clickAddressSearch(
        inputMode: SearchAddressInput,
        addressEntity: AddressEntity
    ) {

        val addressType = when {
            addressEntity.isHome -> ClickAddressItem.HOME
            addressEntity.isWork -> ClickAddressItem.WORK
            else -> ClickAddressItem.NONE
        }

        faster.sendEvent(
            EVENT_VIEW_CLICK_ADDRESS_SEARCH,
            eventParams = EventParams(version = 1).apply {
                put(ATTRIBUTE_INPUT_MODE, inputMode.value)
                put(ATTRIBUTE_HAS_REFERENCE, (addressEntity.reference?.isNotBlank()).toEventValue())
                put(ATTRIBUTE_ADDRESS_TYPE, addressType.value)
                put(ATTRIBUTE_STREET, addressEntity.street)
                put(ATTRIBUTE_NUMBER, noneIfNull(addressEntity.streetNumber?.toString()))
                put(ATTRIBUTE_COMPLEMENT, (addressEntity.complement?.isNotBlank()).toEventValue())
                put(ATTRIBUTE_CEP, noneIfNullOrZero(addressEntity.zipCode))
            }
        )
    }

    /**
     * The attributes are built in a version-3 EventParams and converted with map(). That map is
     * then put into a new EventParams created without a version argument and sent to one provider.
     */
    override fun clickColombiaSearchAddress(colombiaCallbackAddress: ColombiaCallbackAddress) {

        val colombiaParams = getColombiaCallbackAddressAttributes(colombiaCallbackAddress).map()

        analytics.sendEvent(
            event = EVENT_VIEW_CLICK_SEARCH_ADDRESS,
            eventParams = EventParams().put(colombiaParams),
            providers = listOf(AppAnalytics.Providers.AMPLITUDE)
        )
    }

    /**
     * Number uses streetNumber, or the literal "None" when it is null, instead of parsing the
     * complement. fillErrorAttributes runs last, inside apply, so it acts on this EventParams with
     * success, errorType, httpCode and serverCode.
     */
    private fun getColombiaCallbackAddressAttributes(callbackAddress: ColombiaCallbackAddress) = EventParams(version = 3)
        .apply {
            put(ATTRIBUTE_STREET, callbackAddress.addressEntity.street)
            val number = callbackAddress.addressEntity.streetNumber?.toString() ?: "None"
            put(ATTRIBUTE_NUMBER, number)
            put(ATTRIBUTE_CITY, noneIfEmpty(callbackAddress.addressEntity.city))
            put(ATTRIBUTE_STATE, callbackAddress.addressEntity.state)
            put(ATTRIBUTE_NEIGHBORHOOD, noneIfEmpty(callbackAddress.addressEntity.district))
            put(ATTRIBUTE_TYPE_OF_ROAD, callbackAddress.addressEntity.addressType)
            put(ATTRIBUTE_SECUNDARY_ROAD, callbackAddress.addressEntity.dependentAddress)
            put(ATTRIBUTE_USER_INPUT, callbackAddress.userInput)
            fillErrorAttributes(
                callbackAddress.success, callbackAddress.errorType,
                callbackAddress.httpCode, callbackAddress.serverCode
            )
        }

    /**
     * Reports the outcome of setting an address, labelling the entity with one of the VALUE_ type
     * strings and attaching fillAddressInfo's attributes plus the address fields.
     */
    override fun callbackSetAddress(
        addressEntity: AddressEntity,
        input: SearchAddressInput,
        result: CallbackSetResult
    ) {
        // First match wins, and work is tested before home, the reverse of the other type checks
        // in this class; for example, an entity with isWork and isHome both true gives Work. An
        // accurate entity with no flags is History when addressId is set and Add when it is null.
        val addressType = when {
            addressEntity.isWork -> VALUE_WORK
            addressEntity.isHome -> VALUE_HOME
            addressEntity.favorite -> VALUE_FAVORITE
            !addressEntity.accurate -> VALUE_LOCATION
            addressEntity.addressId != null -> VALUE_HISTORY
            else -> VALUE_ADD
        }

        analytics.sendEvent(
            EVENT_CALLBACK_SET_ADDRESS,
            eventParams = EventParams(version = 1).apply {
                fillAddressInfo(addressEntity)
                put(ATTRIBUTE_ADDRESS_TYPE, addressType)
                put(ATTRIBUTE_STREET, addressEntity.street)
                // Number is the numeric streetNumber when present and the string streetNumberStr
                // otherwise, so the value's type depends on which one is set.
                put(ATTRIBUTE_NUMBER, addressEntity.streetNumber ?: addressEntity.streetNumberStr)
                // The complement is reduced to a Boolean: false for null or blank text, true
                // otherwise.
                put(ATTRIBUTE_COMPLEMENT, !addressEntity.complement.isNullOrBlank())
                // zipCode is converted with toString directly here rather than passed through
                // noneIfNullOrZero as in the click events.
                put(ATTRIBUTE_CEP, addressEntity.zipCode.toString())
                put(ATTRIBUTE_ADDRESS_ID, addressEntity.addressId)
                put(ATTRIBUTE_INPUT_MODE, input.value)
                put(ATTRIBUTE_DID_SUCCEED, result.value)
            },
            providers = listOf(
                AppAnalytics.Providers.AMPLITUDE,
                AppAnalytics.Providers.FASTER,
                AppAnalytics.Providers.APPTIMIZE
            )
        )
    }

    /**
     * Builds the attributes through getCallbackAddressAttributes and sends that EventParams
     * unchanged, unlike clickColombiaSearchAddress, which first converts its parameters to a map.
     */
    override fun clickSearchAddress(callbackAddress: CallbackAddress) {

        val eventParams = getCallbackAddressAttributes(callbackAddress)

        analytics.sendEvent(
            event = EVENT_VIEW_CLICK_SEARCH_ADDRESS,
            eventParams = eventParams,
            providers = listOf(AppAnalytics.Providers.AMPLITUDE)
        )
    }

    /**
     * Analytics-only counterpart of the other eventSetAddress, with the same keys and complement
     * parsing; it passes version = 1 to EventParams and sends nothing to faster directly.
     */
    override fun eventSetAddress(
        addressEntity: AddressEntity,
        selectedInputMode: SearchAddressInput,
        placeId: String?
    ) {
        analytics.sendEvent(
            EVENT_SET_ADDRESS,
            eventParams = EventParams(version = 1)
                .apply {
                    put(ATTRIBUTE_INPUT_MODE, selectedInputMode.value)
                    put(ATTRIBUTE_ADDRESS_ID, addressEntity.id.toString())
                    put(ATTRIBUTE_LOCATION_ID, addressEntity.locationId.toString())
                    put(ATTRIBUTE_STREET, addressEntity.street)
                    put(ATTRIBUTE_NUMBER, noneIfNull(extractStreetNumberFromComplement(addressEntity.complement)))
                    put(ATTRIBUTE_NEIGHBORHOOD, noneIfEmpty(addressEntity.district))
                    put(ATTRIBUTE_CITY, noneIfEmpty(addressEntity.city))
                    put(ATTRIBUTE_STATE, addressEntity.state)
                    put(ATTRIBUTE_LATITUDE, addressEntity.latitude.toString())
                    put(ATTRIBUTE_LONGITUDE, addressEntity.longitude.toString())
                    put(ATTRIBUTE_COMPLEMENT, noneIfNull(getComplementWithoutNumber(addressEntity.complement)))
                    put(ATTRIBUTE_REFERENCE, if (addressEntity.reference.isNullOrBlank()) "None" else addressEntity.reference!!)
                    put(ATTRIBUTE_PLACE_ID, placeId ?: "None")
                    put(ATTRIBUTE_DID_SUCCEED, VALUE_SUCCEESS)
                },
            providers = listOf(AppAnalytics.Providers.AMPLITUDE)
        )
    }

    /**
     * Coordinates are put as Doubles here, while usedPlaceDetailsApi sends them as strings, with
     * "None" in place of 0.0.
     */
    override fun usedGeocodeApi(callbackUsedGeocodeApi: CallbackUsedGeocodeApi) {
        faster.sendEvent(
            EVENT_USED_GEOCODING_API,
            EventParams(version = 0)
                .apply {
                    put(ATTRIBUTE_LATITUDE, if (callbackUsedGeocodeApi.addressEntity.latitude != 0.0) callbackUsedGeocodeApi.addressEntity.latitude else 0.0)
                    put(ATTRIBUTE_LONGITUDE, if (callbackUsedGeocodeApi.addressEntity.longitude != 0.0) callbackUsedGeocodeApi.addressEntity.longitude else 0.0)
                    put(ATTRIBUTE_DID_SUCCEED, callbackUsedGeocodeApi.didSucceed.toEventValue())
                    put(ATTRIBUTE_STREET, noneIfEmpty(callbackUsedGeocodeApi.addressEntity.street))
                    // The number comes from parsing the complement. A blank complement yields
                    // null, which then goes through noneIfNull and then noneIfEmpty.
                    put(ATTRIBUTE_NUMBER, noneIfEmpty(noneIfNull(extractStreetNumberFromComplement(callbackUsedGeocodeApi.addressEntity.complement))))
                    put(ATTRIBUTE_NEIGHBORHOOD, noneIfEmpty(callbackUsedGeocodeApi.addressEntity.district))
                    put(ATTRIBUTE_CITY, noneIfEmpty(callbackUsedGeocodeApi.addressEntity.city))
                    put(ATTRIBUTE_STATE, noneIfEmpty(callbackUsedGeocodeApi.addressEntity.state))
                    put(ATTRIBUTE_SEARCH_MODE, callbackUsedGeocodeApi.searchMode.value)
                    put(ATTRIBUTE_VARIANT, callbackUsedGeocodeApi.variant)
                }
        )
    }

    /**
     * Records the searched address, result count and session token. Count and session token are
     * put as given, while the searched address goes through noneIfEmpty.
     */
    override fun usedPlaceAutocompleteApi(callbackUsedPlaceAutocompleteApi: CallbackUsedPlaceAutocompleteApi) {
        faster.sendEvent(
            EVENT_USED_PLACE_AUTOCOMPLETE_API,
            EventParams(version = 0)
                .apply {
                    put(ATTRIBUTE_SEARCHED_ADDRESS, noneIfEmpty(callbackUsedPlaceAutocompleteApi.searchedAddress))
                    put(ATTRIBUTE_COUNT, callbackUsedPlaceAutocompleteApi.count)
                    put(ATTRIBUTE_SESSION_TOKEN, callbackUsedPlaceAutocompleteApi.sessionToken)
                    put(ATTRIBUTE_DID_SUCCEED, callbackUsedPlaceAutocompleteApi.didSucced.toEventValue())
                    put(ATTRIBUTE_VARIANT, callbackUsedPlaceAutocompleteApi.variant)
                }
        )
    }

    /**
     * Reports a place-details lookup. Address fields come from the returned entity, and each one
     * is passed through noneIfEmpty.
     */
    override fun usedPlaceDetailsApi(callbackUsedPlaceDetailsApi: CallbackUsedPlaceDetailsApi) {
        faster.sendEvent(
            EVENT_USED_PLACE_API_DETAILS,
            eventParams = EventParams(version = 0)
                .apply {
                    put(ATTRIBUTE_STREET, noneIfEmpty(callbackUsedPlaceDetailsApi.addressEntity.street))
                    put(ATTRIBUTE_NUMBER, noneIfEmpty(noneIfNull(extractStreetNumberFromComplement(callbackUsedPlaceDetailsApi.addressEntity.complement))))
                    put(ATTRIBUTE_NEIGHBORHOOD, noneIfEmpty(callbackUsedPlaceDetailsApi.addressEntity.district))
                    put(ATTRIBUTE_CITY, noneIfEmpty(callbackUsedPlaceDetailsApi.addressEntity.city))
                    put(ATTRIBUTE_STATE, noneIfEmpty(callbackUsedPlaceDetailsApi.addressEntity.state))
                    // Coordinates are compared by their string form: a latitude of 0.0 prints as
                    // "0.0" and is sent as "None", while 12.5 is sent as "12.5".
                    put(ATTRIBUTE_LATITUDE, if (callbackUsedPlaceDetailsApi.addressEntity.latitude.toString() != "0.0") callbackUsedPlaceDetailsApi.addressEntity.latitude.toString() else "None")
                    put(ATTRIBUTE_LONGITUDE, if (callbackUsedPlaceDetailsApi.addressEntity.longitude.toString() != "0.0") callbackUsedPlaceDetailsApi.addressEntity.longitude.toString() else "None")
                    // placeId comes from the entity here, not from a separate argument as in
                    // eventSetAddress.
                    put(ATTRIBUTE_PLACE_ID, callbackUsedPlaceDetailsApi.addressEntity.placeId ?: "None")
                    put(ATTRIBUTE_SESSION_TOKEN, noneIfEmpty(callbackUsedPlaceDetailsApi.sessionToken))
                    put(ATTRIBUTE_DID_SUCCEED, callbackUsedPlaceDetailsApi.didSucceed.toEventValue())
                    put(ATTRIBUTE_VARIANT, callbackUsedPlaceDetailsApi.variant)
                }
        )
    }

    /**
     * Used by clickSearchAddress. The address fields go in through apply, and fillErrorAttributes
     * then runs in also with the success and error details, so the error attributes are added
     * after the address fields.
     */
    private fun getCallbackAddressAttributes(callbackAddress: CallbackAddress): EventParams {
        return EventParams(version = 3)
            .apply {
                put(ATTRIBUTE_INPUT_MODE, callbackAddress.inputMode.value)
                put(ATTRIBUTE_STREET, callbackAddress.addressEntity.street)
                put(ATTRIBUTE_NUMBER, callbackAddress.addressEntity.complement ?: "None")
                put(ATTRIBUTE_NEIGHBORHOOD, noneIfEmpty(callbackAddress.addressEntity.district))
                put(ATTRIBUTE_CITY, noneIfEmpty(callbackAddress.addressEntity.city))
                put(ATTRIBUTE_STATE, callbackAddress.addressEntity.state)
                put(ATTRIBUTE_PLACE_ID, callbackAddress.placeId ?: "None")
                put(ATTRIBUTE_LOCATION_ENABLED, callbackAddress.hasLocationEnabled.toEventValue())
                put(ATTRIBUTE_VARIANT, callbackAddress.variant)
            }
            .also {
                it.fillErrorAttributes(
                    callbackAddress.succeed, callbackAddress.errorType,
                    callbackAddress.httpCode, callbackAddress.serverCode
                )
            }
    }

    // A complement shaped like "# <number> - <rest>" carries the street number before the " - "
    private fun extractStreetNumberFromComplement(complement: String?): String? {

        // Null, empty or whitespace-only complements give null, so callers get no number rather
        // than an empty string.
        if (complement.isNullOrBlank()) return null

        var accumulator = complement
        val NUMBER_START = "# "
        val END_OF_NUMBER = " - "

        // Without the "# " prefix, nothing is parsed and the whole complement is returned trimmed
        // as the number; for example, "Apto 3" comes back as "Apto 3".
        if (accumulator.startsWith(NUMBER_START)) {

            accumulator = accumulator.drop(NUMBER_START.length)

            if (accumulator.contains(END_OF_NUMBER)) {

                val endOfNumber = accumulator.indexOf(END_OF_NUMBER)

                // Cuts at the first " - ". For "12 - Apto 3" (length 11, separator at index 2),
                // dropLast(9) leaves "12". Without a separator the text after "# " is kept whole,
                // so "# 12" yields "12".
                accumulator = accumulator.dropLast(accumulator.length - endOfNumber)
            }
        }

        // trim removes spaces around the number. For example, "#  12 - x" becomes " 12" after the
        // cut and "12" after trim.
        return accumulator.trim()
    }

    // Returns whatever follows the first " - " of the complement, or null when there is none
    private fun getComplementWithoutNumber(complement: String?): String? {
        // Blank input gives null, the same as the number parser, so a blank complement leaves both
        // halves absent.
        if (complement.isNullOrBlank()) return null

        val END_OF_NUMBER = " - "

        // Only the first separator counts: for "# 12 - Apto 3 - B" the separator is at index 4, so
        // drop(7) gives "Apto 3 - B". A complement without a separator returns null here, even
        // though the number parser may return that whole text as the number.
        return if (complement.contains(END_OF_NUMBER)) {
            complement.drop(complement.indexOf(END_OF_NUMBER) + END_OF_NUMBER.length).trim()
        } else {
            null
        }
    }

    /**
     * Event names and attribute keys are the exact strings the providers receive. Changing one
     * renames that event or attribute everywhere it is used in this class.
     */
    companion object {
        private const val EVENT_VIEW_ADDRESS = "View Address"
        private const val EVENT_VIEW_CLICK_ADDRESS_OPTION = "Click Address Option"
        private const val EVENT_VIEW_CLICK_ADDRESS_SEARCH = "Click Address Search"
        private const val EVENT_VIEW_CLICK_SEARCH_ADDRESS = "Click Search Address"
        private const val EVENT_SET_ADDRESS = "Event Set Address"
        private const val EVENT_VIEW_ADDRESS_SEARCH = "View Address Search"
        private const val EVENT_CLICK_CHANGE_TO_MAP_SEARCH = "Click Change To Map Search"
        private const val EVENT_VIEW_DELIVERY_SCREEN = "View Delivery Screen"
        private const val EVENT_CLICK_DELIVERY_ITEM = "Click Delivery Item"
        private const val EVENT_CLICK_SET_DELIVERY_TIME = "Click Set Delivery Time"
        private const val EVENT_CLICK_ADDRESS_ITEM = "Click Address Item"
        private const val EVENT_VIEW_STREET_SEARCH = "View Street Search"
        private const val EVENT_CLICK_STREET_RESULT = "Click Street Result"
        private const val EVENT_VIEW_STATE_LIST = "View State List"

        /**
         * Names for the events that report callback outcomes and external geocoding and place
         * lookups.
         */
        private const val EVENT_CALLBACK_SEARCH_ADDRESS = "Callback Search Address"
        private const val EVENT_CALLBACK_SET_ADDRESS = "Callback Set Address"
        private const val EVENT_USED_GEOCODING_API = "Callback Geocode API"
        private const val EVENT_USED_PLACE_API_DETAILS = "Callback Place Details API"
        private const val EVENT_USED_PLACE_AUTOCOMPLETE_API = "Callback Autocomplete API"

        private const val ATRIBUTE_OPTION = "Option"
        private const val ATTRIBUTE_ORIGIN = "Origin"
        private const val ATTRIBUTE_AUTHENTICATION = "Authentication"
        private const val ATTRIBUTE_INPUT_MODE = "Input Mode"
        private const val ATTRIBUTE_HAS_REFERENCE = "Has Reference"
        private const val ATTRIBUTE_ADDRESS_TYPE = "Address Type"
        private const val ATTRIBUTE_STREET = "Street"
        private const val ATTRIBUTE_NUMBER = "Number"
        private const val ATTRIBUTE_COMPLEMENT = "Complement"
        private const val ATTRIBUTE_ADDRESS_ID = "Address ID"
        private const val ATTRIBUTE_CEP = "CEP"
        private const val ATTRIBUTE_SEARCH_MODE = "Search Mode"
        private const val ATTRIBUTE_SESSION_TOKEN = "Session Token"
        private const val ATTRIBUTE_COUNT = "Count"

        private const val ATTRIBUTE_CITY = "City"
        private const val ATTRIBUTE_STATE = "State"
        private const val ATTRIBUTE_NEIGHBORHOOD = "Neighborhood"
        private const val ATTRIBUTE_TYPE_OF_ROAD = "Type Of Road"
        private const val ATTRIBUTE_SECUNDARY_ROAD = "Secundary Road"

        private const val ATTRIBUTE_USER_INPUT = "User Input"

        private const val ATTRIBUTE_LATITUDE = "Latitude"
        private const val ATTRIBUTE_LONGITUDE = "Longitude"
        private const val ATTRIBUTE_REFERENCE = "Reference"
        private const val ATTRIBUTE_PLACE_ID = "Place ID"

        private const val ATTRIBUTE_DID_SUCCEED = "Did Succeed"
        private const val ATTRIBUTE_LOCATION_ENABLED = "Location Enabled"
        private const val ATTRIBUTE_OPTION = "Option"
        private const val ATTRIBUTE_ACCESS_POINT = "Access Point"
        private const val ATTRIBUTE_DAY = "Day"
        private const val ATTRIBUTE_DELIVERY_TIME = "Delivery Time"
        private const val ATTRIBUTE_LOCATION_ID = "Location ID"
        private const val ATTRIBUTE_VARIANT = "Variant"
        private const val ATTRIBUTE_SEARCHED_TEXT = "Searched Text"
        private const val ATTRIBUTE_SEARCHED_ADDRESS = "Searched Address"
        private const val ATTRIBUTE_SCHEDULE_DELIVERY_AVAILABLE = "Schedule Delivery Available"

        /**
         * Address-type labels, used only by callbackSetAddress's first-match check.
         */
        private const val VALUE_HOME = "Home"
        private const val VALUE_WORK = "Work"
        private const val VALUE_LOCATION = "Location"
        private const val VALUE_FAVORITE = "Favorite"
        private const val VALUE_HISTORY = "History"
        private const val VALUE_ADD = "Add"
        /**
         * Sent as Did Succeed by both eventSetAddress methods, which report only this fixed value.
         */
        private const val VALUE_SUCCEESS = "Success"
    }
}

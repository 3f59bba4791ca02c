/*
 * Turns a Gson JSON place response into a LocationResponse. The constructor flag picks the input
 * shape: either the first entry under "results" that has a route component, or the single object
 * under "result". Each address component's type tags are mapped onto local string and number
 * holders. Coordinates come from geometry.location. The street number is trimmed by
 * processExtenalNumber and containsNumber, and district and city are resolved by fallback chains
 * before the response is built. All fields are fixed vals, so deserialize carries no state from
 * one call to the next.
 */
package br.com.miretec.webservice.response.address

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import java.lang.reflect.Type
import java.util.regex.Pattern

/**
 * When isTypeList is true, deserialize scans an array of candidate results; when false, it reads
 * one result object directly.
 */
class PlaceDetailsDeserializer(private val isTypeList: Boolean) : JsonDeserializer<LocationResponse> {
    /**
     * These strings are the JSON field names and component type tags matched below, so changing
     * one changes which component fills which output field.
     */
    private val RESULT_KEY_TYPE_LIST = "results"
    private val RESULT_KEY_TYPE_OBJECT = "result"
    private val ADDRESS_COMPONENTS_KEY = "address_components"
    private val LONG_NAME_KEY = "long_name"
    private val SHORT_NAME_KEY = "short_name"
    private val TYPES_KEY = "types"
    private val STREET_NUMBER_KEY = "street_number"
    /**
     * ROUTE_KEY identifies the street component of an address.
     */
    private val ROUTE_KEY = "route"
    private val SUBLOCALITY_LEVEL_1_KEY = "sublocality_level_1"
    private val SUBLOCALITY_KEY = "sublocality"
    private val LOCALITY_KEY = "locality"
    private val COUNTRY_KEY = "country"
    private val POSTAL_CODE_KEY = "postal_code"
    private val NEIGHBORHOOD_KEY = "neighborhood"
    private val ADMINISTRATIVE_AREA_LEVEL_1_KEY = "administrative_area_level_1"
    private val ADMINISTRATIVE_AREA_LEVEL_2_KEY = "administrative_area_level_2"
    private val ADMINISTRATIVE_AREA_LEVEL_3_KEY = "administrative_area_level_3"
    private val ADMINISTRATIVE_AREA_LEVEL_4_KEY = "administrative_area_level_4"
    private val ADMINISTRATIVE_AREA_LEVEL_5_KEY = "administrative_area_level_5"
    private val GEOMETRY_KEY = "geometry"
    private val LOCATION_KEY = "location"
    private val LATITUDE_KEY = "lat"
    private val LONGITUDE_KEY = "lng"
    private val PLACE_ID_KEY = "place_id"
    private val VICINITY_KEY = "vicinity"

    /**
     * Every path ends in a LocationResponse. When no result object is found, it is built from the
     * defaults: zero coordinates, zipCode 0 and empty strings.
     */
    override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): LocationResponse? {

        var res: JsonObject? = null
        // These hold the raw sublocality and administrative-level names, which are compared
        // against each other after parsing to choose the district and city.
        var subAdmSubLocalityLevel1 = ""
        var subAdmLevel1 = ""
        var subAdmLevel2 = ""
        var subAdmLevel3 = ""
        var subAdmLevel4 = ""
        var subAdmLevel5 = ""

        var neighborhood: String = ""

        if (isTypeList) {
            // Picks the first result that has an address component of type ROUTE_KEY
            json?.asJsonObject?.getAsJsonArray(RESULT_KEY_TYPE_LIST)?.let { results ->
                var resultIndex = -1
                // Only the first result whose components include a "route" type is kept; if
                // none has one, res stays null and every field keeps its default.
                for (result in results) {
                    // The index follows the loop position, so the lookup on the matching line
                    // fetches the same element that is being scanned.
                    resultIndex++
                    result.asJsonObject.getAsJsonArray(ADDRESS_COMPONENTS_KEY)?.let { addrComps ->
                        for (addrC in addrComps) {
                            addrC.asJsonObject.getAsJsonArray(TYPES_KEY)?.let { types ->
                                for (type in types) {
                                    if (type != null && type.asString == ROUTE_KEY) {
                                        res = results.get(resultIndex).asJsonObject
                                        break
                                    }
                                }
                            }
                            // Each break only leaves its own loop, so res is checked again at
                            // every level to stop the outer scans once a match is set.
                            if (res != null) break
                        }
                    }
                    if (res != null) break
                }
            }

        } else {
            // In the single-object shape no route check is made: whatever sits under "result" is
            // used, or null if the key is absent.
            res = json?.asJsonObject?.get(RESULT_KEY_TYPE_OBJECT)?.asJsonObject
        }

        // These defaults survive whenever the matching key is missing from the chosen result.
        var lat: Double = 0.0
        var lng: Double = 0.0
        var postalCode: Long = 0
        var administrativeArea = ""
        var administrativeAreaLevel3 = ""
        var neighborhoodSublocality = ""
        var country: String = ""
        var route: String = ""
        var number: String = ""
        var placeId: String = ""
        var formattedAddress = ""

        res?.let { result ->
            result.getAsJsonArray(ADDRESS_COMPONENTS_KEY)?.forEach { addressComp ->
                addressComp?.asJsonObject?.let { ac ->

                    ac.getAsJsonArray(TYPES_KEY)?.forEach { type ->
                        when(type.asString) {
                            STREET_NUMBER_KEY -> {
                                number = ac.get(SHORT_NAME_KEY).asString ?: ""
                            }
                            // The locality component sets administrativeArea; the street comes
                            // from the ROUTE_KEY branch below.
                            LOCALITY_KEY -> {
                                administrativeArea = ac.get(LONG_NAME_KEY)?.asString.orEmpty()
                            }
                            SUBLOCALITY_KEY -> {
                                neighborhoodSublocality = ac.get(LONG_NAME_KEY)?.asString.orEmpty()
                            }
                            SUBLOCALITY_LEVEL_1_KEY -> {
                                subAdmSubLocalityLevel1 = ac.get(LONG_NAME_KEY)?.asString.orEmpty()
                            }
                            ADMINISTRATIVE_AREA_LEVEL_1_KEY -> {
                                subAdmLevel1 = ac.get(LONG_NAME_KEY)?.asString.orEmpty()
                            }
                            ADMINISTRATIVE_AREA_LEVEL_2_KEY -> {
                                subAdmLevel2 = ac.get(LONG_NAME_KEY)?.asString.orEmpty()
                            }
                            ADMINISTRATIVE_AREA_LEVEL_3_KEY -> {
                                subAdmLevel3 = ac.get(LONG_NAME_KEY)?.asString.orEmpty()
                            }
                            ADMINISTRATIVE_AREA_LEVEL_4_KEY -> {
                                subAdmLevel4 = ac.get(LONG_NAME_KEY)?.asString.orEmpty()
                            }
                            ADMINISTRATIVE_AREA_LEVEL_5_KEY -> {
                                subAdmLevel5 = ac.get(LONG_NAME_KEY)?.asString.orEmpty()
                            }
                            COUNTRY_KEY -> {
                                // Country keeps the short name rather than the long one.
                                country = ac.get(SHORT_NAME_KEY)?.asString.orEmpty()
                            }
                            ROUTE_KEY -> { route = ac.get(LONG_NAME_KEY)?.asString.orEmpty() }
                            POSTAL_CODE_KEY -> {
                                // Non-digit separators, for example the hyphen in "01310-100",
                                // are dropped before parsing.
                                postalCode = ac.get(LONG_NAME_KEY)?.asString?.filter { it.isDigit() }?.toLongOrNull() ?: 0
                            }
                            NEIGHBORHOOD_KEY -> { neighborhood = ac.get(LONG_NAME_KEY)?.asString.orEmpty() }
                            VICINITY_KEY -> { ac.get(VICINITY_KEY)?.asString.orEmpty() }
                        }
                    }
                }
            }

            val geometry = result.getAsJsonObject(GEOMETRY_KEY)
            val location = geometry?.getAsJsonObject(LOCATION_KEY)
            // A missing geometry or location object leaves both coordinates at 0.0.
            lat = location?.get(LATITUDE_KEY)?.asDouble ?: 0.0
            lng = location?.get(LONGITUDE_KEY)?.asDouble ?: 0.0

            placeId = result.getAsJsonPrimitive(PLACE_ID_KEY)?.asString.orEmpty()

            formattedAddress = result.getAsJsonPrimitive(VICINITY_KEY)?.asString.orEmpty()
        }

        // For example, "120-130" becomes "120", and a value with no digit such as "s/n" becomes
        // empty.
        number = processExtenalNumber(number) ?: ""

        // The district falls back from neighborhood to sublocality to sublocality_level_1. With
        // neighborhood "" and sublocality "Centro", the result is "Centro".
        val neighborhoodFinal = if(neighborhood.isBlank()) if(neighborhoodSublocality.isBlank()) subAdmSubLocalityLevel1 else neighborhoodSublocality else neighborhood
        // Level 2 is used only when it is non-blank, differs from the sublocality, and the
        // sublocality differs from the locality; otherwise the locality is used. With level2
        // "Campinas", sublocality "Barão Geraldo" and locality "Campinas", the result is
        // "Campinas".
        val state = if(!subAdmLevel2.isNullOrBlank()) if(subAdmLevel2 != neighborhoodSublocality && neighborhoodSublocality != administrativeArea) subAdmLevel2 else administrativeArea else administrativeArea

        // Levels 3, 4 and 5 are applied in turn, and each non-blank one replaces the previous
        // value when level 2, locality and sublocality all differ from each other. So under that
        // condition the deepest non-blank level wins; otherwise the value chosen above stays.
        administrativeAreaLevel3 = if(!subAdmLevel3.isNullOrBlank()) if(subAdmLevel2 != administrativeArea && subAdmLevel2 != neighborhoodSublocality && neighborhoodSublocality != administrativeArea) subAdmLevel3 else state else state
        administrativeAreaLevel3 = if(!subAdmLevel4.isNullOrBlank()) if(subAdmLevel2 != administrativeArea && subAdmLevel2 != neighborhoodSublocality && neighborhoodSublocality != administrativeArea) subAdmLevel4 else administrativeAreaLevel3 else administrativeAreaLevel3
        administrativeAreaLevel3 = if(!subAdmLevel5.isNullOrBlank()) if(subAdmLevel2 != administrativeArea && subAdmLevel2 != neighborhoodSublocality && neighborhoodSublocality != administrativeArea) subAdmLevel5 else administrativeAreaLevel3 else administrativeAreaLevel3

        // The output state is administrative level 1, while the computed chain above becomes the
        // city. The locationId is always 0 and requireCompl is always null here.
        return LocationResponse(
                locationId = 0,
                zipCode = postalCode,
                street = route,
                district = neighborhoodFinal,
                state = subAdmLevel1,
                city = administrativeAreaLevel3,
                country = country,
                lat = lat,
                lon = lng,
                requireCompl = null
        )
    }

    /**
     * Keeps the text before the first hyphen and returns an empty string when the input is null or
     * has no digit. For example, "12-A" gives "12", and "-5" splits into "" and "5", so its first
     * part "" gives "".
     */
    private fun processExtenalNumber(externalNumber: String?): String? {
        var processedExternalNumber = externalNumber
        externalNumber?.let {
            if (it.contains("-")) {
                processedExternalNumber = it.split("-").firstOrNull()
            }

            processedExternalNumber = if (containsNumber(processedExternalNumber)) processedExternalNumber
            else ""
        } ?: run {
            processedExternalNumber = ""
        }

        return processedExternalNumber
    }

    /**
     * Returns true when at least one ASCII digit appears anywhere in the text and false for null.
     * The pattern is compiled again on each call.
     */
    private fun containsNumber(text: String?): Boolean {
        val pattern = Pattern.compile("[0-9]")
        return text?.let { pattern.matcher(it).find() } ?: false
    }
}

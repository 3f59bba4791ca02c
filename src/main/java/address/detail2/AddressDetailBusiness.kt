/*
 * Decides which address form inputs to show and with which labels, checks required fields, and
 * saves an address through AddressRepository, turning repository outcomes into Result2 values.
 * getInputConfigsFor runs validateAddress first and passes its invalid-field list to the
 * city/state and neighborhood/street builders, then appends the number, complement and reference
 * inputs, which depend on the rules alone. Every repository failure goes through mapSaveError, and
 * reverseGeocodeAddress first checks restaurant availability when a merchant is found. The class
 * keeps no mutable state of its own, so its methods can be called in any order.
 */
package address.detail2

import app.address.repository.AddressRepository
import app.address2.AddressField
import app.address2.AddressFormManager
import app.address2.AddressInputConfig
import app.address2.AddressInputValidationResult
import app.address2.AddressSaveResult
import app.result2.Result2
import result.Result as Outcome
import app.tracking.di.GetCurrentMerchantUseCase
import br.com.miretec.core.address.data.AddressFieldsRules
import br.com.miretec.core.address.data.AddressResultQuality
import br.com.miretec.database.entity.address.AddressEntity
import errors.ErrorModel
import address3.SessionRepository2

class AddressDetailBusiness(
    private val addressRepository: AddressRepository,
    private val sessionRepository: SessionRepository2,
    private val getMerchantOnBag: GetCurrentMerchantUseCase,
) : AddressFormManager {

    /**
     * Builds the failure value for a repository error. For a NetworkError the message is picked in
     * three tiers: code 999 gets the fixed connection text, otherwise the error's own message is
     * used if it is non-blank, and otherwise a generic save-failure text is used. A null code is
     * passed on as -1.
     */
    private fun mapSaveError(resultError: ErrorModel): AddressSaveResult {
        return when (resultError) {
            is ErrorModel.NetworkError -> {
                val message = if (resultError.code == 999) {
                    "Algo deu errado. Por favor, verifique sua conexão e tente de novo."
                } else {
                    resultError.message?.takeIf { it.isNotBlank() }
                        ?: "Por algum motivo, não conseguimos salvar esse endereço. " +
                        "Tente novamente."
                }
                AddressSaveResult.AddressSaveNetworkError(
                    resultError.code ?: -1,
                    message
                )
            }
            else -> AddressSaveResult.AddressSaveSuccess
        }
    }

    /**
     * Neighborhood and street are shown or hidden together. They are hidden only when both quality
     * scores are above zero, with null counting as zero, and each field either has no rule or is
     * absent from invalidFields. For example, neighborhood quality 2 and street quality 0 make
     * streetValidOrNull false, so both inputs are shown, while qualities 2 and 1 with no invalid
     * fields hide both.
     */
    private fun buildNeighborhoodAndStreetFields(
        addressFieldsRules: AddressFieldsRules,
        addressResultQuality: AddressResultQuality,
        invalidFields: List<AddressField>
    ): List<AddressInputConfig> {
        val neighborhoodQualityOk = (addressResultQuality.neighborhood ?: 0) > 0
        val streetQualityOk = (addressResultQuality.street ?: 0) > 0

        val neighborhoodValidOrNull = neighborhoodQualityOk &&
                (addressFieldsRules.neighborhood == null || !invalidFields.contains(AddressField.NEIGHBORHOOD))
        val streetValidOrNull = streetQualityOk &&
                (addressFieldsRules.streetName == null || !invalidFields.contains(AddressField.STREET))

        val showNeighborhoodAndStreet = !(neighborhoodValidOrNull && streetValidOrNull)

        return listOf(
            AddressInputConfig(
                inputField = AddressField.NEIGHBORHOOD,
                isVisible = showNeighborhoodAndStreet,
                label = addressFieldsRules.neighborhood?.label
            ),
            AddressInputConfig(
                inputField = AddressField.STREET,
                isVisible = showNeighborhoodAndStreet,
                label = addressFieldsRules.streetName?.label
            )
        )
    }

    /**
     * Visibility depends only on whether a rule exists for the field, not on validation or
     * quality. A field with no rule is hidden and gets a null label.
     */
    private fun buildNumberComplementReferenceFields(
        addressFieldsRules: AddressFieldsRules
    ): List<AddressInputConfig> {
        return listOf(
            AddressInputConfig(
                inputField = AddressField.NUMBER,
                isVisible = addressFieldsRules.streetNumber != null,
                label = addressFieldsRules.streetNumber?.label
            ),
            AddressInputConfig(
                inputField = AddressField.COMPLEMENT,
                isVisible = addressFieldsRules.complement != null,
                label = addressFieldsRules.complement?.label
            ),
            AddressInputConfig(
                inputField = AddressField.REFERENCE,
                isVisible = addressFieldsRules.reference != null,
                label = addressFieldsRules.reference?.label
            )
        )
    }

    /**
     * City and state are hidden unless at least one of them has a rule and appears in
     * invalidFields; in that case both are shown. validateAddress reports a field only when its
     * rule is required, so a blank but optional city keeps both hidden.
     */
    private fun buildCityAndStateFields(
        addressFieldsRules: AddressFieldsRules,
        invalidFields: List<AddressField>
    ): List<AddressInputConfig> {
        val cityInvalidRequired = addressFieldsRules.city != null && invalidFields.contains(AddressField.CITY)
        val stateInvalidRequired = addressFieldsRules.state != null && invalidFields.contains(AddressField.STATE)
        val requiredFieldInvalid = cityInvalidRequired || stateInvalidRequired

        return listOf(
            AddressInputConfig(
                inputField = AddressField.CITY,
                isVisible = requiredFieldInvalid,
                label = addressFieldsRules.city?.label
            ),
            AddressInputConfig(
                inputField = AddressField.STATE,
                isVisible = requiredFieldInvalid,
                label = addressFieldsRules.state?.label
            )
        )
    }

    /**
     * Reports the fields that are blank while their rule marks them required. A field with no
     * rule, or whose required flag is not true, is never reported. The result follows the order of
     * the checks below, so a blank required street and a blank required number give [STREET,
     * NUMBER].
     */
    override fun validateAddress(
        addressFromInput: AddressEntity,
        addressFieldsRules: AddressFieldsRules
    ): AddressInputValidationResult {
        val cityIsEmpty = addressFromInput.city.isBlank()
        val stateIsEmpty = addressFromInput.state.isBlank()
        // The entity's district is the value checked against the NEIGHBORHOOD rule.
        val neighborhoodIsEmpty = addressFromInput.district.isBlank()
        val streetIsEmpty = addressFromInput.street.isBlank()

        // Number, complement and reference may be null, and null counts as empty here. City,
        // state, district and street are read as non-null strings.
        val streetNumberIsEmpty: Boolean = addressFromInput.streetNumber.isNullOrBlank()
        val complementIsEmpty: Boolean = addressFromInput.complement.isNullOrBlank()
        val referenceIsEmpty: Boolean = addressFromInput.reference.isNullOrBlank()

        val fieldsWithoutValue = mutableListOf<AddressField>().apply {
            if (cityIsEmpty && addressFieldsRules.city?.required == true) {
                add(AddressField.CITY)
            }
            if (stateIsEmpty && addressFieldsRules.state?.required == true) {
                add(AddressField.STATE)
            }
            if (neighborhoodIsEmpty && addressFieldsRules.neighborhood?.required == true) {
                add(AddressField.NEIGHBORHOOD)
            }
            if (streetIsEmpty && addressFieldsRules.streetName?.required == true ) {
                add(AddressField.STREET)
            }
            if (complementIsEmpty && addressFieldsRules.complement?.required == true) {
                add(AddressField.COMPLEMENT)
            }
            if (streetNumberIsEmpty && addressFieldsRules.streetNumber?.required == true) {
                add(AddressField.NUMBER)
            }
            if (referenceIsEmpty && addressFieldsRules.reference?.required == true) {
                add(AddressField.REFERENCE)
            }
        }

        return AddressInputValidationResult(fieldsWithoutValue)
    }

    /**
     * Saves the address as given, with no availability check. On success it wraps the entity the
     * repository returns.
     */
    override suspend fun geocodeAddress(address: AddressEntity): Result2<AddressEntity, AddressSaveResult> {
        return when (val result = addressRepository.saveAddress(address)) {
            is Outcome.Success -> Result2.Success(result.value)
            is Outcome.Failure -> {
                Result2.Failure(mapSaveError(result.value))
            }
        }
    }

    /**
     * When getMerchantOnBag returns a merchant, restaurant availability is checked before anything
     * is saved. With no merchant the check is skipped and the address is saved directly.
     */
    override suspend fun reverseGeocodeAddress(address: AddressEntity): Result2<AddressEntity, AddressSaveResult> {
        val merchant = getMerchantOnBag()

        if (merchant != null) {
            // A failed availability check ends the call with the mapped error, and nothing is
            // saved.
            when (val availability = addressRepository.checkRestaurantAvailability(
                address,
                merchant.uuid,
                merchant.name
            )
            ) {
                is Outcome.Failure -> return Result2.Failure(mapSaveError(availability.value))
                is Outcome.Success -> {
                    val restaurant = availability.value.restaurantName
                    // A conflict needs both a restaurant name and isAvailable false. An
                    // unavailable result with a null name falls through, and the address is still
                    // saved.
                    if (restaurant != null && !availability.value.isAvailable) {
                        val result =
                            Result2.Failure(AddressSaveResult.AddressSaveRestaurantConflict(restaurant))
                        return result
                    }
                }
            }
        }

        // Reached when there is no merchant or when the availability check passed.
        return when (val saveAddressResult = addressRepository.saveAddress(address)) {
            is Outcome.Success -> Result2.Success(saveAddressResult.value)
            is Outcome.Failure -> {
                Result2.Failure(mapSaveError(saveAddressResult.value))
            }
        }
    }

    /**
     * The starting configuration has no labels: the location inputs are hidden, and number,
     * reference and complement are shown. Reference comes before complement here, the reverse of
     * the order getInputConfigsFor returns.
     */
    override fun getDefaultInputConfigs(): List<AddressInputConfig> {
        return listOf(
            AddressInputConfig(
                inputField = AddressField.CITY,
                isVisible = false
            ),
            AddressInputConfig(
                inputField = AddressField.STATE,
                isVisible = false
            ),
            AddressInputConfig(
                inputField = AddressField.NEIGHBORHOOD,
                isVisible = false
            ),
            AddressInputConfig(
                inputField = AddressField.STREET,
                isVisible = false
            ),
            AddressInputConfig(
                inputField = AddressField.NUMBER,
                isVisible = true
            ),
            AddressInputConfig(
                inputField = AddressField.REFERENCE,
                isVisible = true
            ),
            AddressInputConfig(
                inputField = AddressField.COMPLEMENT,
                isVisible = true
            )
        )
    }

    override fun getInputConfigsFor(
        address: AddressEntity,
        addressFieldsRules: AddressFieldsRules,
        addressResultQuality: AddressResultQuality
    ): List<AddressInputConfig> {
        // Validation runs first because both location builders need the invalid-field list it
        // produces.
        val validation = validateAddress(address, addressFieldsRules)
        val invalidFields = validation.invalidFields

        val city = buildCityAndStateFields(addressFieldsRules, invalidFields)

        val firstLine = buildNeighborhoodAndStreetFields(addressFieldsRules, addressResultQuality, invalidFields)

        val thirdLine = buildNumberComplementReferenceFields(addressFieldsRules)

        // The final order is city, state, neighborhood, street, number, complement, reference.
        return mutableListOf<AddressInputConfig>().apply {
            addAll(city)
            addAll(firstLine)
            addAll(thirdLine)
        }
    }

    /**
     * Clears the session cache before the address repository cache.
     */
    override fun clearAddressCache() {
        sessionRepository.clearCache()
        addressRepository.clearCache()
    }

}

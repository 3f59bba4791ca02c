package survey.ui

/**
 * Plain form of GenericAdditionalInput without parcel support.
 */
data class AdditionalInput(
    val question: String,
    val inputs: List<Input>
)

/*
 * Inputs for a score range: optional options, optional manual input, required flag.
 */
package altetec

data class AlteTecInputModel(
    val scoreRange: List<Int>,
    val options: List<String>?,
    val manualInput: AlteTecManualInputModel?,
    val isInputRequired: Boolean
)

/*
 * Carries an on/off switch with Long lower and upper bounds.
 */
package tip.model

data class TipOtherValueConfigurationModel(
    val isEnabled: Boolean,
    val minValue: Long,
    val maxValue: Long
)

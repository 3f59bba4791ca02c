/*
 * Names three loyalty dialog kinds, each paired with a display label.
 */
package loyalty

enum class DialogType(val label: String) {
	LOYALTY_REWARD("Reward Dialog"),
	LOYALTY_INITIAL("Initial Dialog"),
	LOYALTY_PROGRESS("Progress Dialog")
}

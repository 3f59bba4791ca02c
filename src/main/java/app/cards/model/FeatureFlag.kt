/*
 * Names two features, each paired with a lowercase label string.
 */
package app.cards.model

enum class FeatureFlag(val label: String) {
    FEATURE_LOW_STOCK("lowstockindication"),
    FEATURE_REPLACEMENTS("itemreplacements")
}

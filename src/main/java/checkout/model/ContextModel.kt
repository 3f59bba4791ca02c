/*
 * Holds a nullable context and catalog group string.
 */
package checkout.model

data class ContextModel(val context: String?, val catalogGroup: String?)

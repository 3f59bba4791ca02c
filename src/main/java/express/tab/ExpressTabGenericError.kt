/*
 * Holds one optional message; as a data class, instances compare and copy by that value.
 */
package express.tab

data class ExpressTabGenericError(val message: String?)

/*
 * Falls back to the default for null or empty strings, but keeps blank ones.
 */
package app.driver.extensions

infix fun String?.orDefault(defaultValue: String): String {
    return if (this.isNullOrEmpty()) {
        defaultValue
    } else {
        this
    }
}

/*
 * Adds a description string to the title that TextProvider supplies.
 */
package localization.text

interface DetailedTextProvider : TextProvider {
    val description: String
}

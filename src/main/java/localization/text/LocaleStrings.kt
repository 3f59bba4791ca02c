/*
 * Extends TextProvider with strings for the button, messages, hint, subtitle, language and footer.
 */
package localization.text

interface LocaleStrings : TextProvider {
    val buttonLabel: String
    val errorMessage: String
    val emptyMessage: String
    val hint: String
    val subtitle: String
    val language: String
    val footer: String
}

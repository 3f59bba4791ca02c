/*
 * The base contract for anything that supplies a title string.
 */
package localization.text

interface TextProvider {
    val title: String
}

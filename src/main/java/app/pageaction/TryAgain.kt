/*
 * Page action made by fetchSection; its section id may be null and defaults to null.
 */
package app.pageaction

data class TryAgain(val sectionId: String? = null) : PageAction()

/*
 * Holds a string resolver for context-message accessibility text and declares no other members.
 */
package app.accessibility

import app.ui.StringResolver

class ContextMessageAccessibilityFactory(
    private val resourceProvider: StringResolver
) {

}

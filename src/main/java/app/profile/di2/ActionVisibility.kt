/*
 * Two states for showing or hiding the price tag section.
 */
package app.profile.di2

internal sealed class ActionVisibility {
    object Visible : ActionVisibility()
    object Hidden: ActionVisibility()
}

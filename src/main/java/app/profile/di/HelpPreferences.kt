/*
 * Persisted flag for whether the help has already been shown.
 */
package app.profile.di

interface HelpPreferences {
    var isHelpShown: Boolean
}

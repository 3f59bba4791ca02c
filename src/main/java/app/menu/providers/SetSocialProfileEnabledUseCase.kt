/*
 * Contract that turns the social profile enabled flag on or off.
 */
package app.menu.providers

interface SetSocialProfileEnabledUseCase {
    fun setEnabled(enabled: Boolean)
}

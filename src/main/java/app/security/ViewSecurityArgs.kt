/*
 * Carries whether a two-factor option exists and converts it into a ViewSecurity analytics event.
 */
package app.security

import app.analytics.events6.AnalyticsEvent
import app.analytics.events6.ViewSecurity

data class ViewSecurityArgs(val hasTwoFaOption: Boolean) : ScreenArgs {
    override fun toNavArgs(): AnalyticsEvent {
        return ViewSecurity(hasTwoFaOption = this.hasTwoFaOption)
    }
}

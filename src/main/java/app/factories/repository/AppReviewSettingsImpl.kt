/*
 * Answers each AppReviewSettings switch by fetching a remote config through getConfigOrDefault and
 * reading a boolean from the returned value. Each method builds its own config object, casts the
 * result to the matching value type and reads one flag. Nothing is cached, so every call queries
 * the service again.
 */
package app.factories.repository

import app.appreview.AndroidInAppReviewEnabledConfig
import app.appreview.DisableAppReviewConfig
import app.appreview.ShowAppReviewOnUserAreaConfig
import app.config.nps.NpsReviewDialogEnabledConfig
import app.faster.FasterRemoteConfigService
import br.com.miretec.survey.appreview.config.alvivia.AndroidInAppReviewEnabledValue
import br.com.miretec.survey.appreview.config.alvivia.DisableAppReviewValue
import br.com.miretec.survey.appreview.config.alvivia.ShowAppReviewOnUserAreaValue
import br.com.miretec.survey.nps.config.alvivia.IsNpsReviewDialogEnabledValue

class AppReviewSettingsImpl(
    private val fasterRemoteConfigService: FasterRemoteConfigService
) : AppReviewSettings {

    override fun isAppReviewOnUserAreaEnabled(): Boolean {
        val result = fasterRemoteConfigService.getConfigOrDefault(ShowAppReviewOnUserAreaConfig())
        // The cast throws ClassCastException if the service returns a value of another type.
        return (result as ShowAppReviewOnUserAreaValue).isEnabled
    }

    override fun isNpsReviewDialogEnabled(): Boolean {
        val result = fasterRemoteConfigService.getConfigOrDefault(NpsReviewDialogEnabledConfig())
        return (result as IsNpsReviewDialogEnabledValue).enabled
    }

    override fun isAppReviewAllowed(): Boolean {
        val result = fasterRemoteConfigService.getConfigOrDefault(DisableAppReviewConfig())
        // Negated: review is allowed exactly when the disable flag is off.
        return !(result as DisableAppReviewValue).isEnabled
    }

    override fun isAndroidInAppReviewEnabled(): Boolean {
        val result = fasterRemoteConfigService.getConfigOrDefault(AndroidInAppReviewEnabledConfig())
        return (result as AndroidInAppReviewEnabledValue).enabled
    }
}

/*
 * Decides whether usage-driven dialogs should appear and records the user's choices, reading and
 * writing flags through UsageSharedPreferences. The skip-login flag is mirrored into LiveData that
 * is seeded when the repository is built. Observers therefore see only changes made through
 * updateSkipLogin; writes to the preferences from elsewhere are not picked up.
 */
package br.com.miretec.core.usage.business

import android.arch.lifecycle.LiveData
import android.arch.lifecycle.MutableLiveData
import br.com.miretec.core.usage.data.UsageSharedPreferences
import br.com.miretec.toolkit.daysAfter
import java.util.Date
import javax.inject.Inject

class AppUsageRepository @Inject constructor(
    private val usageSharedPreferences: UsageSharedPreferences
) : UsageRepository {

    private val skipLogin = MutableLiveData<Boolean>().apply {
        value = usageSharedPreferences.skippedLogin()
    }

    override fun skippedLogin(): LiveData<Boolean> = skipLogin

    override fun updateSkipLogin() {
        usageSharedPreferences.updateSkipLogin()
        // Re-reads the stored flag instead of setting true directly, so the LiveData matches what
        // the preferences return.
        skipLogin.value = usageSharedPreferences.skippedLogin()
    }

    override fun showEvaluateAppDialog(): Boolean {
        val lastTimestamp = usageSharedPreferences.lastEvaluateAppDialogTimestamp()
        val alreadyEvaluated = usageSharedPreferences.alreadyEvaluated()

        // True only when daysAfter reports more than 20 days since the last recorded prompt and
        // the user never evaluated; an unset timestamp reads as 0, the epoch.
        return daysAfter(Date(), Date(lastTimestamp)) > RATE_DAY_LIMIT && !(alreadyEvaluated)
    }

    override fun updateEvaluateAppDialog() = usageSharedPreferences.updateEvaluateAppDialogTimestamp()

    override fun updateAlreadyEvaluatedDialog() = usageSharedPreferences.updateEvaluateAppDialogAlreadyEvaluated()

    override fun userUnderstoodSchedulingOnboardingDialog() = usageSharedPreferences.userUnderstoodSchedulingDialog()

    override fun showSchedulingOnboardingDialog(): Boolean = usageSharedPreferences.showSchedulingOnboardDialog()

    companion object {
        private const val RATE_DAY_LIMIT = 20
    }
}

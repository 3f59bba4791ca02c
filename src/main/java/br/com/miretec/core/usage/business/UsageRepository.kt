/*
 * Contract for usage flags: skip-login state as LiveData, plus show-or-record calls for the
 * evaluation and onboarding dialogs.
 */
package br.com.miretec.core.usage.business

import android.arch.lifecycle.LiveData

interface UsageRepository {

    fun skippedLogin(): LiveData<Boolean>

    fun updateSkipLogin()

    fun showEvaluateAppDialog(): Boolean

    fun updateEvaluateAppDialog()

    fun updateAlreadyEvaluatedDialog()

    fun userUnderstoodSchedulingOnboardingDialog()

    fun showSchedulingOnboardingDialog(): Boolean
}

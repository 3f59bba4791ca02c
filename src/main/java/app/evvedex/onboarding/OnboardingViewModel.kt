/*
 * Tracks pager progress as the furthest page reached and, on feature tracking, notifies the wallet
 * callbacks and marks the user through the onboarding repository.
 */
package app.evvedex.onboarding

import androidx.lifecycle.viewModelScope
import com.evvedex.movilepaysdk.domain.onboarding.EvveDexOnboardingRepository
import com.evvedex.movilepaysdk.toolkit.architecture.BaseEvveDexViewModel
import com.evvedex.movilepaysdk.toolkit.navigation.Navigator
import app.analytics7.WalletCallbacks
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import java.math.BigDecimal
import java.math.RoundingMode

class OnboardingViewModel(
    override val navigator: Navigator,
    private val evveDexOnboadingRepository: EvveDexOnboardingRepository,
    private val evveDexEventsUseCases: WalletCallbacks
) : BaseEvveDexViewModel(navigator) {

    private var currentPage = 0

    fun computePageProgress(viewPagerSize: Int): Int {
        // Divides to two decimal places with HALF_EVEN, then multiplies by 100: page 1 of 3 gives
        // 0.33, so 33; a size of zero makes divide throw.
        return (currentPage.toBigDecimal()
            .divide(viewPagerSize.toBigDecimal(), 2, RoundingMode.HALF_EVEN) * BigDecimal(100)).intValueExact()
    }

    fun trackFeature(feature: String, currentFeatureCount: Int) {
        evveDexEventsUseCases.showErrorCode(feature, currentFeatureCount)
        markOnboardingUser(feature)
    }

    /**
     * Runs in viewModelScope, so it is cancelled when the ViewModel is cleared; trackFeature
     * ignores the returned Job.
     */
    private fun markOnboardingUser(feature: String): Job = viewModelScope.launch {
        evveDexOnboadingRepository.onboardingMarkUser(feature)
    }

    fun onFeatureDismissed(feature: String) {
        evveDexEventsUseCases.openUrl(feature)
    }

    fun updateCurrentPage(currentPage: Int) {
        // Stores the index plus one, and only when larger, so swiping back never lowers progress.
        val newPage = currentPage + 1
        if (this.currentPage < newPage) {
            this.currentPage = newPage
        }
    }
}

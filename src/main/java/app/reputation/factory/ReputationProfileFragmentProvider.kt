package app.reputation.factory

import androidx.fragment.app.Fragment
import br.com.miretec.merchant.reputation.view.ReputationProfileFragment
import javax.inject.Provider
import reputation.ReputationProfileNavigator

/**
 * Exposes the reputation profile fragment as the merchant profile's evaluation tab.
 */
class ReputationProfileFragmentProvider(
    private val fragmentProvider: Provider<ReputationProfileFragment>
) : ReputationProfileNavigator {
    override fun evaluationFragmentProvider(): Provider<out Fragment> {
        return fragmentProvider
    }
}

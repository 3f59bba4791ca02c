package app.reputation.factory

import androidx.fragment.app.Fragment
import br.com.miretec.waiting.presentation.fragment.FragmentProvider
import br.com.miretec.merchant.reputation.view.ReputationProfileFragment
import provider.Provider2

/**
 * Exposes the reputation profile fragment through the generic fragment provider interface.
 */
class ReputationProfileFragmentProvider(
    private val fragmentProvider: Provider2<ReputationProfileFragment>
) : FragmentProvider {
    override fun getFragmentProvider(): Provider2<out Fragment> {
        return fragmentProvider
    }
}

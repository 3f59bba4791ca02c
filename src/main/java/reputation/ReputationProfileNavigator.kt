package reputation

import androidx.fragment.app.Fragment
import javax.inject.Provider

/**
 * Hands the merchant profile the fragment of its evaluation tab, made anew on each get().
 */
interface ReputationProfileNavigator {
    fun evaluationFragmentProvider(): Provider<out Fragment>
}

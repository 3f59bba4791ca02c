package promotion

import androidx.fragment.app.Fragment

/**
 * Builds the promotions tab's screen.
 */
interface PromotionNavigator {
    fun createFragment(): Fragment
}

/*
 * Supplies two Me Fragments: the one from createMeFragment and a default one.
 */
package payment.navigation

import androidx.fragment.app.Fragment

interface MeFragmentFactory {

    fun createMeFragment(): Fragment

    fun createDefaultMeFragment(): Fragment
}

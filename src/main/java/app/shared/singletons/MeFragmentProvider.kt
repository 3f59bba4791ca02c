/*
 * Supplies MeFragment instances for the MeFragmentFactory interface.
 */
package app.shared.singletons

import androidx.fragment.app.Fragment
import app.me.AccessPoint2
import app.me.MeFragmentArgs
import br.com.miretec.me.view.MeFragment
import payment.navigation.MeFragmentFactory

class MeFragmentProvider : MeFragmentFactory{
    override fun createMeFragment(): Fragment {
        // Marks the fragment as opened from a deep link through its AccessPoint2 argument.
        return MeFragment.create(
            args = MeFragmentArgs(
                accessPoint = AccessPoint2.DeepLink
            )
        )
    }

    override fun createDefaultMeFragment(): Fragment {
        // Relies on the defaults of MeFragment.create and passes no arguments.
        return MeFragment.create()
    }
}

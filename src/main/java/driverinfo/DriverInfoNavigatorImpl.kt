/*
 * Opens the driver info screen by asking the shared navigator for a fragment of that type. It
 * passes arguments built from the data and uses a slide transition.
 */
package driverinfo

import app.driver2.DriverInfoData
import br.com.miretec.driverinfo.view.DriverInfoFragment
import navigation.Navigator2

class DriverInfoNavigatorImpl(private val navigator: Navigator2) : DriverInfoNavigator {

    override fun showDriverInfo(driverInfoData: DriverInfoData) {
        navigator.showFragmentOfType(
            clazz = DriverInfoFragment::class.java,
            bundle = DriverInfoFragment.createArguments(driverInfoData),
            transitionType = Navigator2.TransitionType.SLIDE
        )
    }
}

/*
 * Declares one method that launches a Fragment with EvneVoDialogInputData.
 */
package fragmentlauncher

import androidx.fragment.app.Fragment
import pg1.EvneVoDialogInputData

interface FragmentLauncher {

    fun launch(data: EvneVoDialogInputData, fragment: Fragment)
}

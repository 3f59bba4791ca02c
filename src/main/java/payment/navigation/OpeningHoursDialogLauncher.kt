package payment.navigation

import androidx.fragment.app.FragmentManager
import br.com.miretec.database.entity.restaurant.OpeningHourEntity

/**
 * Returns nothing, so the implementation both creates the dialog and shows it on the given
 * FragmentManager.
 */
interface OpeningHoursDialogLauncher {

    /**
     * Launches open hours dialog.
     *
     * @param fragmentManager of the fragment
     * @param openingHours info
     * @param tag of the dialog
     */
    fun showOpeningHours(
        fragmentManager: FragmentManager,
        openingHours: OpeningHourEntity,
        tag: String
    )
}

/*
 * Shows driver details in a fragment built with an injected navigator and view model factory, so
 * the system can recreate it only through a FragmentFactory. Its back handling, feature toggle and
 * screen state are delegated to objects built from the navigator. Once the view exists, it binds
 * the presenter to the layout, wires the toolbar and sends the driver data from its arguments to
 * the presenter.
 */
package br.com.miretec.driverinfo.view

import app.driver.DriverInfoState
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import by.kirich1409.viewbindingdelegate.viewBinding
import app.driver2.DriverInfoData
import navigation.FeatureToggle
import app.navigation.ui.NavigatorCallbacks
import app.navigation.ui.getFragmentStatusBarHeight
import app.toolbarbinding.ToolbarBinding
import br.com.miretec.R
import app.navigation.ui.BackNavigationHandler
import navigation.Navigator2
import app.driverinfo.presenter.DriverInfoPresenter
import screen.ScreenState
import app.restaurant.menu.BackHandler
import app.restaurant.menu.BackHandlers
import validation.ArgsProvider
import app.ui.attrs.updateMargins

class DriverInfoFragment(
    private val navigator: Navigator2,
    private val viewModelProviderFactory: ViewModelProvider.Factory
) :
    Fragment(R.layout.driver_info_fragment),
    BackHandler by BackHandlers,
    FeatureToggle by BackNavigationHandler(navigator),
    ScreenState by NavigatorCallbacks(navigator) {

    companion object Factory {
        /**
         * Returns only the arguments Bundle, and the caller attaches it to an instance built with
         * the constructor.
         */
        fun createArguments(driverInfoData: DriverInfoData): Bundle {
            return Bundle().apply {
                putParcelable("ifood:fragment:arg", driverInfoData)
            }
        }
    }

    /**
     * Binds to the view already inflated from the constructor's layout, so it is usable only from
     * onViewCreated on.
     */
    private val binding by viewBinding { fragment: Fragment -> ToolbarBinding.inflate(fragment.requireView()) }

    private val driverInfoData by ArgsProvider<DriverInfoData>()

    private val presenter: DriverInfoPresenter by viewModels { viewModelProviderFactory }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.apply {
            viewModel = presenter
            lifecycleOwner = viewLifecycleOwner

            toolbarBinding.apply {
                // The toolbar's back button goes back through this screen (its ScreenState).
                setModel(this@DriverInfoFragment)
                // Pushes the toolbar below the status bar by the status bar's measured height.
                root.updateMargins(top = this@DriverInfoFragment.getFragmentStatusBarHeight())
            }
        }

        // Dispatched after the bindings are set, so the layout observes the state the presenter
        // produces.
        presenter.dispatchViewAction(DriverInfoState.Loaded(driverInfoData))
    }
}

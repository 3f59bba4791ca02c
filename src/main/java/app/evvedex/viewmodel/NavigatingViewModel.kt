/*
 * A concrete BaseEvveDexViewModel that only hands the given Navigator to its base class.
 */
package app.evvedex.viewmodel

import com.evvedex.movilepaysdk.toolkit.architecture.BaseEvveDexViewModel
import com.evvedex.movilepaysdk.toolkit.navigation.Navigator

class NavigatingViewModel(override val navigator: Navigator) : BaseEvveDexViewModel(navigator)

/*
 * Writes three dependencies into a BaseFragmentState's fields, with one static method each, for
 * code that fills a fragment state it did not construct. The methods are generic only so that they
 * accept a BaseFragmentState of any type argument. Each one assigns its argument unchecked and
 * replaces any earlier value, and the calls may run in any order.
 */
package app.fragment;

import br.com.miretec.authentication.internal.statemachine.BaseFragmentState;

import auth.viewaccess.AuthViewAccessPointUtil;
import androidx.lifecycle.ViewModelProvider;
import navigation.Navigator2;

public final class FragmentStateInjector<I> {
    public static <I> void injectFragmentHandler(BaseFragmentState<I> component,
            AuthViewAccessPointUtil authViewAccessPointUtil) {
        component.authViewAccessPointUtil = authViewAccessPointUtil;
    }

    public static <I> void injectViewModelFactory(BaseFragmentState<I> component,
            ViewModelProvider.Factory viewModelFactory) {
        component.viewModelFactory = viewModelFactory;
    }

    public static <I> void injectNavigator(BaseFragmentState<I> component, Navigator2 navigator) {
        component.navigator = navigator;
    }
}

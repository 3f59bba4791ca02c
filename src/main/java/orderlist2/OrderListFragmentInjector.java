/*
 * Declares a Dagger Android injector for OrderListFragment, with a nested factory type that
 * creates it.
 */
package orderlist2;

import br.com.miretec.order.list.presentation.fragment.OrderListFragment;

public interface OrderListFragmentInjector extends dagger.android.AndroidInjector<OrderListFragment> {
    interface OrderListFragmentChildInjector extends dagger.android.AndroidInjector.Factory<OrderListFragment> {
    }
}

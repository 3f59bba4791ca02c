package orderlist2;

import br.com.miretec.order.list.presentation.fragment.OrderListFragment;

/**
 * Injector for OrderListFragment; the nested interface is the builder type for it.
 */
public interface OrderListFragmentInjector extends x53.b_2<OrderListFragment> {
    interface OrderListFragmentChildInjector extends x53.b_2.a_2<OrderListFragment> {
    }
}

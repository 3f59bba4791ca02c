/*
 * Dagger factory for FilterToCodeMapper, which needs no dependencies. One shared factory comes
 * from getInstance through a lazily loaded holder class, yet get and newInstance build a new
 * mapper on every call.
 */
package app.checkout.factories;

import dagger.internal.Factory;

public final class OrderSummaryFactory implements Factory<FilterToCodeMapper>
{
    public static OrderSummaryFactory getInstance()
    {
        return InstanceHolder.getInstance();
    }

    public static FilterToCodeMapper newInstance()
    {
        return new FilterToCodeMapper();
    }

    @Override
    public FilterToCodeMapper get()
    {
        return newInstance();
    }

    private static final class InstanceHolder
    {
        private static final OrderSummaryFactory INSTANCE = new OrderSummaryFactory();

        static OrderSummaryFactory getInstance()
        {
            return INSTANCE;
        }
    }
}

/*
 * Produces a new OrderDetailSummaryMapper on every get() by calling newInstance(), which has no
 * inputs. The factory is a single object exposed by getInstance().
 */
package app.order.mapper2;

import dagger.internal.Factory;

public final class SupportFactory implements Factory<OrderDetailSummaryMapper> {

    @Override // javax.inject.Provider
    public OrderDetailSummaryMapper get() {
        return newInstance();
    }

    public static SupportFactory getInstance() {
        return SupportHolder.getInstance();
    }

    public static OrderDetailSummaryMapper newInstance() {
        return new OrderDetailSummaryMapper();
    }

    /**
     * Created on the first getInstance() call through class initialization, so there is only one
     * INSTANCE.
     */
    private static final class SupportHolder {
        private static final SupportFactory INSTANCE = new SupportFactory();

        private SupportHolder() {
        }

        static SupportFactory getInstance() {
            return INSTANCE;
        }
    }
}

/*
 * Supplies WebViewModel with no inputs. getInstance returns a single factory created when
 * SingletonHolder is first used. get delegates to create, so each request still makes a new view
 * model.
 */
package payment.presentation;

import dagger.internal.Factory;

/** Dagger factory for {@link WebViewModel}. */
public final class OrderFactory implements Factory<WebViewModel> {

    public static OrderFactory getInstance() {
        return SingletonHolder.getInstance();
    }

    public static WebViewModel create() {
        return new WebViewModel();
    }

    @Override
    public WebViewModel get() {
        return create();
    }

    private static final class SingletonHolder {

        private static final OrderFactory INSTANCE = new OrderFactory();

        static OrderFactory getInstance() {
            return INSTANCE;
        }
    }
}

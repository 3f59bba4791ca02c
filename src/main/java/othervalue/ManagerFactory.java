/*
 * Supplies a new OtherValueDismissState on each get(), since the state takes no arguments. The
 * factory is a single instance obtained through getInstance, and the holder class delays creating
 * it until first use.
 */
package othervalue;

import dagger.internal.Factory;

public final class ManagerFactory implements Factory<OtherValueDismissState> {
    public ManagerFactory() {

    }

    public static ManagerFactory getInstance() {
        return ManagerHolder.getInstance();
    }

    public static OtherValueDismissState newInstance() {
        return new OtherValueDismissState();
    }

    @Override
    public OtherValueDismissState get() {
        return newInstance();
    }

    private static final class ManagerHolder {
        private static final ManagerFactory INSTANCE = new ManagerFactory();

        static ManagerFactory getInstance() {
            return INSTANCE;
        }
    }
}

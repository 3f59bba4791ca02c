/*
 * Dagger factory that supplies the String returned by
 * FeedDetailApiFactory.INSTANCE.generateRequestId(); Preconditions.checkNotNullFromProvides makes
 * create() throw NullPointerException if that call returns null, and the factory itself is a
 * lazily held singleton.
 */
package feeddetail;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BaseUrlFactory implements Factory<String> {

    private static final class BaseUrlHolder {
        private static final BaseUrlFactory instance = new BaseUrlFactory();
        static BaseUrlFactory getInstance() {
            return instance;
        }
    }

    public static BaseUrlFactory getInstance() { return BaseUrlHolder.getInstance(); }

    public static String create() { return Preconditions.checkNotNullFromProvides(FeedDetailApiFactory.INSTANCE.generateRequestId()); }
    @Override
    public String get() { return create(); }
}

/*
 * Supplies FeedDetailArgsFactory instances with no dependencies. DetailStateFactory takes this
 * type as the navigator's second constructor argument.
 */
package feeddetail2;

import dagger.internal.Factory;

public final class DetailMapperFactory implements Factory<FeedDetailArgsFactory> {

    /**
     * Lazy holder: INSTANCE is created once, on the first getInstance() call.
     */
    private static final class InstanceHolder {

        private static final DetailMapperFactory INSTANCE = new DetailMapperFactory();
    }

    @Override
    public FeedDetailArgsFactory get() {
        return newInstance();
    }

    public static DetailMapperFactory getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public static FeedDetailArgsFactory newInstance() {
        return new FeedDetailArgsFactory();
    }
}

/*
 * Dagger factory with one shared instance, created lazily through a holder class, that returns a
 * new ExternalIdentityMapper on every get because the mapper takes no dependencies.
 */
package di.state;

public final class DefaultEventFactory implements dagger.internal.Factory<ExternalIdentityMapper> {

    /**
     * The nested class is loaded on the first getInstance call, which initializes INSTANCE once
     * under the JVM's class initialization lock.
     */
    private static final class TrackerHolder {
        private static final DefaultEventFactory INSTANCE = new DefaultEventFactory();
    }

    public static DefaultEventFactory getInstance() {
        return TrackerHolder.INSTANCE;
    }

    public static ExternalIdentityMapper newInstance() {
        return new ExternalIdentityMapper();
    }

    @Override
    public ExternalIdentityMapper get() {
        return newInstance();
    }
}

/*
 * Dagger factory with one shared instance, created lazily through a holder class, that returns a
 * new ContactMethodsMapper on every get because the mapper takes no dependencies.
 */
package di.state;

public final class DefaultStateFactory implements dagger.internal.Factory<ContactMethodsMapper> {

    /**
     * Loaded on the first getInstance call, so INSTANCE is created once under the JVM's class
     * initialization lock.
     */
    private static final class InstanceHolder {
        private static final DefaultStateFactory INSTANCE = new DefaultStateFactory();
    }

    public static DefaultStateFactory getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public static ContactMethodsMapper newInstance() {
        return new ContactMethodsMapper();
    }

    @Override
    public ContactMethodsMapper get() {
        return newInstance();
    }
}

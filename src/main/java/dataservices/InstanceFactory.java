/*
 * Returns a new DialogMapperImpl on every get(), using one lazily created, shared factory
 * instance.
 */
package dataservices;

import dagger.internal.Factory;

public final class InstanceFactory implements Factory<DialogMapperImpl> {
    @Override
    public DialogMapperImpl get() {
        return newInstance();
    }

    public static InstanceFactory create() {
        return SingletonHolder.INSTANCE;
    }

    public static DialogMapperImpl newInstance() {
        return new DialogMapperImpl();
    }

    /**
     * The instance is built on first access to the holder, which JVM class initialization makes
     * thread-safe.
     */
    private static final class SingletonHolder {
        private static final InstanceFactory INSTANCE = new InstanceFactory();
    }
}

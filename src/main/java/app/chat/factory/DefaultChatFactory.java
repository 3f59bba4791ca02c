/*
 * Hands out one shared factory object through getInstance(). The static create() and the instance
 * method get() both produce ShouldShowGarreRaDialog values that need no inputs.
 */
package app.chat.factory;

import dagger.internal.Factory;

/**
 * Stateless factory; get() always builds a new ShouldShowGarreRaDialog with no dependencies.
 */
public final class DefaultChatFactory implements Factory<ShouldShowGarreRaDialog> {
    public static DefaultChatFactory getInstance() {
        return SingletonHolder.getInstance();
    }

    public static ShouldShowGarreRaDialog create() {
        return new ShouldShowGarreRaDialog();
    }

    @Override
    public ShouldShowGarreRaDialog get() {
        return create();
    }

    /**
     * The JVM initialises this holder class on first access, so the shared factory is created
     * lazily on the first getInstance() call, and class initialisation makes that thread-safe.
     */
    private static final class SingletonHolder {
        private static final DefaultChatFactory instance = new DefaultChatFactory();

        static DefaultChatFactory getInstance() {
            return instance;
        }
    }
}

/*
 * Supplies DefaultFinishedDialogFactory objects for injection. The product takes no constructor
 * arguments, so get() and newInstance() each return a new one. create() returns one shared
 * instance of this factory, created lazily through the nested holder class.
 */
package elrilio;

import app.elrilio.DefaultFinishedDialogFactory;
import dagger.internal.Factory;

public final class DefaultFinishedDialogFactoryFactory implements Factory<DefaultFinishedDialogFactory> {

    @Override
    public DefaultFinishedDialogFactory get() {
        return newInstance();
    }

    public static DefaultFinishedDialogFactoryFactory create() {
        return InstanceHolder.create();
    }

    public static DefaultFinishedDialogFactory newInstance() {
        return new DefaultFinishedDialogFactory();
    }

    private static final class InstanceHolder {

        /**
         * The JVM runs this initializer once, the first time InstanceHolder.create() is called.
         */
        private static final DefaultFinishedDialogFactoryFactory INSTANCE = new DefaultFinishedDialogFactoryFactory();

        static DefaultFinishedDialogFactoryFactory create() {
            return INSTANCE;
        }
    }
}

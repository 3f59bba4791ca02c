/*
 * Supplies DriverViewMapper objects, which need no dependencies. get() yields a new mapper on each
 * call via newInstance(), while create() returns one shared factory.
 */
package orders;

import dagger.internal.Factory;
import app.orders2.DriverViewMapper;

public final class DriverViewMapperFactory implements Factory<DriverViewMapper> {

    @Override
    public DriverViewMapper get() {
        return newInstance();
    }

    public static DriverViewMapperFactory create() {
        return InstanceHolder.create();
    }

    public static DriverViewMapper newInstance() {
        return new DriverViewMapper();
    }

    private static final class InstanceHolder {

        /**
         * The JVM creates this once, on the first call to InstanceHolder.create().
         */
        private static final DriverViewMapperFactory INSTANCE = new DriverViewMapperFactory();

        static DriverViewMapperFactory create() {
            return INSTANCE;
        }
    }
}

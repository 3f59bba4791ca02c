/*
 * Supplies BoxViewMapper objects, which have no constructor dependencies. Each get() builds a new
 * mapper through newInstance(), and create() always returns the same factory.
 */
package orders;

import dagger.internal.Factory;
import app.orders2.BoxViewMapper;

public final class BoxViewMapperFactory implements Factory<BoxViewMapper> {

    @Override
    public BoxViewMapper get() {
        return newInstance();
    }

    public static BoxViewMapperFactory create() {
        return InstanceHolder.create();
    }

    public static BoxViewMapper newInstance() {
        return new BoxViewMapper();
    }

    private static final class InstanceHolder {

        /**
         * Created lazily when InstanceHolder is first used.
         */
        private static final BoxViewMapperFactory INSTANCE = new BoxViewMapperFactory();

        static BoxViewMapperFactory create() {
            return INSTANCE;
        }
    }
}

/*
 * Supplies HeaderItemMapper objects, which have no dependencies. Every get() or newInstance() call
 * constructs a new mapper, and create() returns the one factory kept in InstanceHolder.
 */
package elrilio;

import app.elrilio.HeaderItemMapper;
import dagger.internal.Factory;

public final class HeaderItemMapperFactory implements Factory<HeaderItemMapper> {

    @Override
    public HeaderItemMapper get() {
        return newInstance();
    }

    public static HeaderItemMapperFactory create() {
        return InstanceHolder.create();
    }

    public static HeaderItemMapper newInstance() {
        return new HeaderItemMapper();
    }

    private static final class InstanceHolder {

        /**
         * Built on first access to InstanceHolder rather than when this class loads.
         */
        private static final HeaderItemMapperFactory INSTANCE = new HeaderItemMapperFactory();

        static HeaderItemMapperFactory create() {
            return INSTANCE;
        }
    }
}

/*
 * Supplies SaveComponentMapper objects, which take no dependencies. get() and newInstance() both
 * build a new mapper on every call, and create() returns the single factory kept in
 * InstanceHolder.
 */
package elrilio;

import app.elrilio.SaveComponentMapper;
import dagger.internal.Factory;

public final class SaveComponentMapperFactory implements Factory<SaveComponentMapper> {

    @Override
    public SaveComponentMapper get() {
        return newInstance();
    }

    public static SaveComponentMapperFactory create() {
        return InstanceHolder.create();
    }

    public static SaveComponentMapper newInstance() {
        return new SaveComponentMapper();
    }

    private static final class InstanceHolder {

        /**
         * Initialized once, the first time create() touches InstanceHolder.
         */
        private static final SaveComponentMapperFactory INSTANCE = new SaveComponentMapperFactory();

        static SaveComponentMapperFactory create() {
            return INSTANCE;
        }
    }
}

/*
 * Dagger factory for ErrorMapperImpl, which has no dependencies. create always returns one shared
 * factory, built the first time SingletonHolder is used, while get and newInstance make a new
 * mapper on every call.
 */
package app.backend.errors;

import dagger.internal.Factory;

public final class ProcessorFactory implements Factory<ErrorMapperImpl> {
    public static ProcessorFactory create() {
        return SingletonHolder.getInstance();
    }

    public static ErrorMapperImpl newInstance() {
        return new ErrorMapperImpl();
    }

    @Override
    public ErrorMapperImpl get() {
        return newInstance();
    }

    private static final class SingletonHolder {
        private static final ProcessorFactory INSTANCE = new ProcessorFactory();

        static ProcessorFactory getInstance() {
            return INSTANCE;
        }
    }
}

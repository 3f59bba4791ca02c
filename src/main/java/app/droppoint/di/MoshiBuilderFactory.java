/*
 * Supplies a Moshi JsonAdapter.Factory: the static provideMoshiBuilder() and get() both delegate
 * to GeometryAdapterProvider, and create() returns a single shared factory object because the
 * factory keeps no state.
 */
package app.droppoint.di;

import com.squareup.moshi.JsonAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MoshiBuilderFactory implements Factory<JsonAdapter.Factory> {
    public static MoshiBuilderFactory create() {
        return SingletonHolder.getInstance();
    }

    public static JsonAdapter.Factory provideMoshiBuilder() {
        // Each call returns whatever GeometryAdapterProvider.createGeometryAdapter() gives, passed
        // through Preconditions.checkNotNullFromProvides.
        return Preconditions.checkNotNullFromProvides(GeometryAdapterProvider.createGeometryAdapter());
    }

    @Override
    public JsonAdapter.Factory get() {
        return provideMoshiBuilder();
    }

    /**
     * Lazy holder: INSTANCE is built when getInstance() first loads this class, which the JVM does
     * once and thread-safely.
     */
    private static final class SingletonHolder {
        private static final MoshiBuilderFactory INSTANCE = new MoshiBuilderFactory();

        private SingletonHolder() {}

        static MoshiBuilderFactory getInstance() {
            return INSTANCE;
        }
    }
}

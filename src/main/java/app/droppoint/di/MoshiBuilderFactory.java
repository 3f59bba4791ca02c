package app.droppoint.di;

import com.squareup.moshi.h_2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Stateless factory for the Moshi builder type, so a single shared instance serves every caller.
 */
public final class MoshiBuilderFactory implements Factory<h_2.e_2> {
    public static MoshiBuilderFactory create() {
        return SingletonHolder.getInstance();
    }

    public static h_2.e_2 provideMoshiBuilder() {
        // Each call returns whatever MoshiBuilderProvider.create() gives, passed through
        // Preconditions.f.
        return Preconditions.f(MoshiBuilderProvider.create());
    }

    @Override
    public h_2.e_2 get() {
        return provideMoshiBuilder();
    }

    /**
     * A holder class makes the instance load lazily and thread-safely on first use.
     */
    private static final class SingletonHolder {
        private static final MoshiBuilderFactory INSTANCE = new MoshiBuilderFactory();

        private SingletonHolder() {}

        static MoshiBuilderFactory getInstance() {
            return INSTANCE;
        }
    }
}

/*
 * Supplies DefaultGamifiedDiscountMapper objects through the Factory interface; create() returns
 * the one factory kept by the nested holder, and get() delegates to newInstance(), which
 * constructs a new mapper each time.
 */
package menusections;

import app.menu.sections.DefaultGamifiedDiscountMapper;

import dagger.internal.Factory;

public final class DefaultGamifiedDiscountMapperFactory implements Factory<DefaultGamifiedDiscountMapper> {
    public static DefaultGamifiedDiscountMapperFactory create() {
        return Holder.getInstance();
    }

    public static DefaultGamifiedDiscountMapper newInstance() {
        return new DefaultGamifiedDiscountMapper();
    }

    @Override
    public DefaultGamifiedDiscountMapper get() {
        return newInstance();
    }

    private static final class Holder {
        /**
         * Created when Holder is first touched by getInstance(), not when the outer class is
         * loaded.
         */
        private static final DefaultGamifiedDiscountMapperFactory INSTANCE = new DefaultGamifiedDiscountMapperFactory();

        static DefaultGamifiedDiscountMapperFactory getInstance() {
            return Holder.INSTANCE;
        }
    }
}

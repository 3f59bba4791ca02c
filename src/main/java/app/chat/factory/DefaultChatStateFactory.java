/*
 * Exposes a single shared factory through getInstance(). The static create() makes
 * RandomizeReviewOptionListUseCase objects with no arguments, and get() simply delegates to it.
 */
package app.chat.factory;

import dagger.internal.Factory;

/**
 * Stateless factory; each get() returns a new RandomizeReviewOptionListUseCase.
 */
public final class DefaultChatStateFactory implements Factory<RandomizeReviewOptionListUseCase> {
    public static DefaultChatStateFactory getInstance() {
        return SingletonHolder.getInstance();
    }

    public static RandomizeReviewOptionListUseCase create() {
        return new RandomizeReviewOptionListUseCase();
    }

    @Override
    public RandomizeReviewOptionListUseCase get() {
        return create();
    }

    private static final class SingletonHolder {
        /**
         * Built once, when the nested holder class is first initialised, which happens on the
         * first getInstance() call.
         */
        private static final DefaultChatStateFactory instance = new DefaultChatStateFactory();

        static DefaultChatStateFactory getInstance() {
            return instance;
        }
    }
}

/*
 * Builds a fresh QuestionMapper per get() through newInstance(), which needs no dependencies.
 * getInstance() hands every caller the same SupportSessionFactory.
 */
package app.order.mapper2;

import dagger.internal.Factory;

public final class SupportSessionFactory implements Factory<QuestionMapper> {

    @Override // javax.inject.Provider
    public QuestionMapper get() {
        return newInstance();
    }

    public static SupportSessionFactory getInstance() {
        return SupportSessionHolder.getInstance();
    }

    public static QuestionMapper newInstance() {
        return new QuestionMapper();
    }

    /**
     * Java initializes this nested class, and so INSTANCE, only when getInstance() first reaches
     * it.
     */
    private static final class SupportSessionHolder {
        private static final SupportSessionFactory INSTANCE = new SupportSessionFactory();

        private SupportSessionHolder() {
        }

        static SupportSessionFactory getInstance() {
            return INSTANCE;
        }
    }
}

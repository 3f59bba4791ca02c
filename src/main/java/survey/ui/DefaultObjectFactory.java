/*
 * Offers one shared factory through getInstance(). create() and get() each return a new
 * SurveyStateHolder built with no arguments.
 */
package survey.ui;

import dagger.internal.Factory;

public final class DefaultObjectFactory implements Factory<SurveyStateHolder> {
    public static DefaultObjectFactory getInstance() {
        return SingletonHolder.getInstance();
    }

    public static SurveyStateHolder create() {
        return new SurveyStateHolder();
    }

    @Override
    public SurveyStateHolder get() {
        return create();
    }

    private static final class SingletonHolder {
        /**
         * Created on first use of the nested holder class, which the JVM initialises once and in a
         * thread-safe way.
         */
        private static final DefaultObjectFactory instance = new DefaultObjectFactory();

        static DefaultObjectFactory getInstance() {
            return instance;
        }
    }
}

/*
 * Constructs a new AnalyticsLogger with no arguments on every get(); create() returns a single
 * shared factory, held lazily in the nested holder.
 */
package logging;

import analytics.log.AnalyticsLogger;
import dagger.internal.Factory;

public final class AnalyticsLoggerFactory implements Factory<AnalyticsLogger> {

    public static AnalyticsLoggerFactory create() {
        return SingletonHolder.getInstance();
    }

    /**
     * Callable without a factory; each call yields a distinct AnalyticsLogger.
     */
    public static AnalyticsLogger provideInstance() {
        return new AnalyticsLogger();
    }

    @Override
    public AnalyticsLogger get() {
        return provideInstance();
    }

    private static final class SingletonHolder {
        private static final AnalyticsLoggerFactory INSTANCE = new AnalyticsLoggerFactory();

        private SingletonHolder() {
        }

        static AnalyticsLoggerFactory getInstance() {
            return INSTANCE;
        }
    }
}

/*
 * Dagger factory for ActionButtonResponseMapper, which takes an ActionMapper and an ErrorLogger.
 * create and the constructor only store the two providers. get() resolves the mapper first, then
 * the logger, and passes both to newInstance.
 */
package app.factories.core;

import app.factory.sync.ErrorLogger;
import app.mapping.ActionMapper;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class CorePairFactory implements Factory<ActionButtonResponseMapper> {
    private final Provider<ActionMapper> actionMapperProvider;
    private final Provider<ErrorLogger> errorLoggerProvider;

    public CorePairFactory(Provider<ActionMapper> actionMapperProvider, Provider<ErrorLogger> errorLoggerProvider) {
        this.actionMapperProvider = actionMapperProvider;
        this.errorLoggerProvider = errorLoggerProvider;
    }

    public static CorePairFactory create(Provider<ActionMapper> actionMapperProvider, Provider<ErrorLogger> errorLoggerProvider) {
        return new CorePairFactory(actionMapperProvider, errorLoggerProvider);
    }

    /**
     * Direct construction path for callers that already hold both values.
     */
    public static ActionButtonResponseMapper newInstance(ActionMapper actionMapper, ErrorLogger errorLogger) {
        return new ActionButtonResponseMapper(actionMapper, errorLogger);
    }

    /**
     * Every call builds a separate response mapper, since this factory reuses no instance.
     */
    @Override
    public ActionButtonResponseMapper get() {
        return newInstance(this.actionMapperProvider.get(), this.errorLoggerProvider.get());
    }
}

package app.factories.core;

import app.factory.sync.ErrorLogger;
import app.mapping.ActionMapper;
import factory.Factory;
import provider.Provider2;

/**
 * Builds ActionButtonResponseMapper from an ActionMapper and an ErrorLogger taken from providers.
 */
public final class CorePairFactory implements Factory<ActionButtonResponseMapper> {
    private final Provider2<ActionMapper> actionMapperProvider;
    private final Provider2<ErrorLogger> errorLoggerProvider;

    public CorePairFactory(Provider2<ActionMapper> actionMapperProvider, Provider2<ErrorLogger> errorLoggerProvider) {
        this.actionMapperProvider = actionMapperProvider;
        this.errorLoggerProvider = errorLoggerProvider;
    }

    public static CorePairFactory create(Provider2<ActionMapper> actionMapperProvider, Provider2<ErrorLogger> errorLoggerProvider) {
        return new CorePairFactory(actionMapperProvider, errorLoggerProvider);
    }

    /**
     * Argument order must match the mapper's constructor: action mapper first, then error logger.
     */
    public static ActionButtonResponseMapper newInstance(ActionMapper actionMapper, ErrorLogger errorLogger) {
        return new ActionButtonResponseMapper(actionMapper, errorLogger);
    }

    /**
     * Asks both providers again on every call, so each result gets whatever instances the
     * providers hand out then.
     */
    @Override
    public ActionButtonResponseMapper get() {
        return newInstance(this.actionMapperProvider.get(), this.errorLoggerProvider.get());
    }
}

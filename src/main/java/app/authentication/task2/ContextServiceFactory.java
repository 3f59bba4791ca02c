/*
 * Dagger factory that builds an AppAuthenticateTask from a Context and an AuthenticateUseCase3. It
 * fetches both from their providers on each get() call, so every call returns a new task.
 */
package app.authentication.task2;

import android.content.Context;
import app.authentication3.AuthenticateUseCase3;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class ContextServiceFactory implements Factory<AppAuthenticateTask> {
    private final Provider<Context> context;
    private final Provider<AuthenticateUseCase3> service;

    public ContextServiceFactory(Provider<Context> context, Provider<AuthenticateUseCase3> service) {
        this.context = context;
        this.service = service;
    }

    public static ContextServiceFactory create(Provider<Context> context, Provider<AuthenticateUseCase3> service) {
        return new ContextServiceFactory(context, service);
    }

    /**
     * Static path for callers that already hold both dependencies. The argument order must match
     * the AppAuthenticateTask constructor.
     */
    public static AppAuthenticateTask newInstance(Context context, AuthenticateUseCase3 service) {
        return new AppAuthenticateTask(context, service);
    }

    @Override
    public AppAuthenticateTask get() {
        return newInstance(context.get(), service.get());
    }
}

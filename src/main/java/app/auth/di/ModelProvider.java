/*
 * Factory that is itself one shared instance, created lazily on the first getInstance through the
 * nested holder class, while get returns a new AuthenticationViewState on every call.
 */
package app.auth.di;

public final class ModelProvider implements dagger.internal.Factory<AuthenticationViewState> {
    private static final class ModelInstanceHolder {
        private static final ModelProvider instance = new ModelProvider();

        static ModelProvider getInstance() {
            return instance;
        }
    }

    public static ModelProvider getInstance() {
        return ModelInstanceHolder.getInstance();
    }

    public static AuthenticationViewState createModel() {
        return new AuthenticationViewState();
    }

    @Override
    public AuthenticationViewState get() {
        return createModel();
    }
}

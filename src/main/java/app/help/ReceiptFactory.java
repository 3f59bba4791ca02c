/*
 * Builds TwoFaArticleUrlResolver objects with no dependencies; create() returns one shared factory
 * instance, while every get() constructs a new resolver.
 */
package app.help;

public final class ReceiptFactory implements dagger.internal.Factory<TwoFaArticleUrlResolver> {
    @Override
    public TwoFaArticleUrlResolver get() {
        return provideInstance();
    }

    public static ReceiptFactory create() {
        return SingletonHolder.getInstance();
    }

    public static TwoFaArticleUrlResolver provideInstance() {
        return new TwoFaArticleUrlResolver();
    }

    /**
     * Initialized on first access, so the shared factory is made once and lazily.
     */
    private static final class SingletonHolder {
        private static final ReceiptFactory instance = new ReceiptFactory();

        static ReceiptFactory getInstance() {
            return instance;
        }
    }
}

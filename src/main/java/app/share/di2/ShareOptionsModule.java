/*
 * ShareOptions factory kept as one shared instance; get() still builds a new ShareOptions on every
 * call, so only the factory is shared.
 */
package app.share.di2;

import dagger.internal.Factory;

public final class ShareOptionsModule implements Factory<ShareOptions> {

    private static final class SingletonHolder {

        /**
         * Created when the JVM first initialises the holder class, on the first getInstance()
         * call.
         */
        private static final ShareOptionsModule INSTANCE = new ShareOptionsModule();

        static ShareOptionsModule instance() {
            return INSTANCE;
        }
    }

    public static ShareOptionsModule getInstance() {
        return ShareOptionsModule.SingletonHolder.instance();
    }

    public static ShareOptions newInstance() {
        return new ShareOptions();
    }

    @Override
    public ShareOptions get() {
        return newInstance();
    }
}

/*
 * Supplies ChatWithMerchantMapper objects, which need no dependencies. get() delegates to
 * newInstance(), so every request yields a new mapper, while create() always returns the single
 * factory kept in InstanceHolder.
 */
package elrilio;

import app.elrilio.ChatWithMerchantMapper;

import dagger.internal.Factory;

public final class ChatWithMerchantMapperFactory implements Factory<ChatWithMerchantMapper> {

    @Override
    public ChatWithMerchantMapper get() {
        return newInstance();
    }

    public static ChatWithMerchantMapperFactory create() {
        return InstanceHolder.create();
    }

    public static ChatWithMerchantMapper newInstance() {
        return new ChatWithMerchantMapper();
    }

    private static final class InstanceHolder {

        /**
         * Created when InstanceHolder is first initialized, on the first create() call.
         */
        private static final ChatWithMerchantMapperFactory INSTANCE = new ChatWithMerchantMapperFactory();

        static ChatWithMerchantMapperFactory create() {
            return INSTANCE;
        }
    }
}

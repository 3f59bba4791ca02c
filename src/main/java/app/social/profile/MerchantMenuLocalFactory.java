/*
 * Supplies SocialProfileResponseMapper instances for dependency injection. getInstance returns one
 * factory object that the nested holder class creates lazily, while create, and get through it,
 * build a new mapper on every call.
 */
package app.social.profile;

import dagger.internal.Factory;

public final class MerchantMenuLocalFactory implements Factory<SocialProfileResponseMapper> {
    public static MerchantMenuLocalFactory getInstance() {
        return MerchantMenuLocalFactory.InstanceHolder.getInstance();
    }

  public static SocialProfileResponseMapper create() {
        return new SocialProfileResponseMapper();
    }

    @Override
    public SocialProfileResponseMapper get() {
        return create();
    }

  private static final class InstanceHolder {
        private static final MerchantMenuLocalFactory INSTANCE = new MerchantMenuLocalFactory();

    static MerchantMenuLocalFactory getInstance() {
            return MerchantMenuLocalFactory.InstanceHolder.INSTANCE;
        }
    }
}

/*
 * Supplies AccountResponseMapper instances through the Dagger Factory interface. get() and the
 * static create() build a new mapper on every call. getInstance() returns one shared factory,
 * created lazily through the nested Holder class.
 */
package app.checkout.mapper3;

import dagger.internal.Factory;

public final class EntityFactory implements Factory<AccountResponseMapper> {

    public static EntityFactory getInstance() {
        return Holder.instance();
    }

    public static AccountResponseMapper create() {
        return new AccountResponseMapper();
    }

    @Override
    public AccountResponseMapper get() {
        return create();
    }

    private static final class Holder {
        private static final EntityFactory INSTANCE = new EntityFactory();

        static EntityFactory instance() {
            return INSTANCE;
        }
    }
}

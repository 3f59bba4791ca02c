package app.factory.item;

import app.database.dao.MenuDao;

import y63.a_2;

import z53.e_2;

/**
 * Produces a fresh AppArchMenuRepository on each get(), wrapping whatever MenuDao the provider
 * yields.
 */
public final class ItemFactory implements e_2<AppArchMenuRepository> {
    private final a_2<MenuDao> itemProvider;

    public ItemFactory(a_2<MenuDao> itemProvider) {
        this.itemProvider = itemProvider;
    }

    public static ItemFactory create(a_2<MenuDao> itemProvider) {
        return new ItemFactory(itemProvider);
    }

    public static AppArchMenuRepository newInstance(MenuDao item) {
        return new AppArchMenuRepository(item);
    }

    @Override
    public AppArchMenuRepository get() {
        // The DAO is fetched from its provider at each call, not once at construction.
        return newInstance(itemProvider.get());
    }
}

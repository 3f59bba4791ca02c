/*
 * Builds AppArchMenuRepository objects for Dagger-style injection around a MenuDao. Every get()
 * fetches the MenuDao from its provider and constructs a new repository through newInstance.
 */
package app.factory.item;

import app.database.dao.MenuDao;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ItemFactory implements Factory<AppArchMenuRepository> {
    private final Provider<MenuDao> itemProvider;

    public ItemFactory(Provider<MenuDao> itemProvider) {
        this.itemProvider = itemProvider;
    }

    public static ItemFactory create(Provider<MenuDao> itemProvider) {
        return new ItemFactory(itemProvider);
    }

    public static AppArchMenuRepository newInstance(MenuDao item) {
        return new AppArchMenuRepository(item);
    }

    @Override
    public AppArchMenuRepository get() {
        return newInstance(itemProvider.get());
    }
}

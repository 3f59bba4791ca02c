/*
 * Supplies AppBarAnimatorFactory instances, which need no arguments, from a shared factory.
 * FeedDetailFragmentFactory passes this type to the fragment as its fifth argument.
 */
package feeddetail2;

import dagger.internal.Factory;

public final class ItemListFactory implements Factory<AppBarAnimatorFactory> {

    private static final class InstanceHolder {

        private static final ItemListFactory INSTANCE = new ItemListFactory();
    }

    @Override
    public AppBarAnimatorFactory get() {
        return newInstance();
    }

    public static ItemListFactory getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public static AppBarAnimatorFactory newInstance() {
        // Returns a new object on each call; only the factory itself is shared.
        return new AppBarAnimatorFactory();
    }
}

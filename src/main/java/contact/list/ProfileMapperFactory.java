/*
 * Supplies a new ContactInfoViewState on each get() through newInstance(), which takes no
 * arguments. One ProfileMapperFactory is shared, reached via getInstance().
 */
package contact.list;

import dagger.internal.Factory;

public final class ProfileMapperFactory implements Factory<ContactInfoViewState> {

    @Override // javax.inject.Provider
    public ContactInfoViewState get() {
        return newInstance();
    }

    public static ProfileMapperFactory getInstance() {
        return ProfileMapperHolder.getInstance();
    }

    public static ContactInfoViewState newInstance() {
        return new ContactInfoViewState();
    }

    /**
     * Holder class whose static initializer runs on the first getInstance() call and creates the
     * single factory lazily.
     */
    private static final class ProfileMapperHolder {
        private static final ProfileMapperFactory INSTANCE = new ProfileMapperFactory();

        private ProfileMapperHolder() {
        }

        static ProfileMapperFactory getInstance() {
            return INSTANCE;
        }
    }
}

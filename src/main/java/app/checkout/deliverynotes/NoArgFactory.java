/*
 * Supplies DeliveryNotesCarouselUiModelMapper for Dagger, which needs no dependencies. The factory
 * itself is one shared instance held in a nested holder class, while every get builds a fresh
 * mapper.
 */
package app.checkout.deliverynotes;

import dagger.internal.Factory;

public final class NoArgFactory implements Factory<DeliveryNotesCarouselUiModelMapper> {
    public static NoArgFactory create() {
        return NoArgFactoryHolder.getInstance();
    }

    public static DeliveryNotesCarouselUiModelMapper newInstance() {
        return new DeliveryNotesCarouselUiModelMapper();
    }

    @Override
    public DeliveryNotesCarouselUiModelMapper get() {
        return newInstance();
    }

    /**
     * The JVM initialises the holder on first access, so the shared factory is created lazily and
     * only once, even under concurrent calls to create.
     */
    private static final class NoArgFactoryHolder {
        private static final NoArgFactory instance = new NoArgFactory();

        static NoArgFactory getInstance() {
            return instance;
        }
    }
}

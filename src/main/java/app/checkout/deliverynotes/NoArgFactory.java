package app.checkout.deliverynotes;

import z53.e_2;

/**
 * Factory with no inputs, so one shared instance is reused, while each get() still returns a new
 * helper.
 */
public final class NoArgFactory implements e_2<DeliveryNotesCarouselUiModelMapper> {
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
     * The holder class is loaded on first create(), which makes the single instance lazy and
     * thread-safe under class initialisation rules.
     */
    private static final class NoArgFactoryHolder {
        private static final NoArgFactory instance = new NoArgFactory();

        static NoArgFactory getInstance() {
            return instance;
        }
    }
}

/*
 * Builds a ButtonGroupMessageMapper from a map that pairs each ButtonMessageModel subclass with
 * the ButtonMessageMapper for it. The map comes through a Provider and is fetched only when get()
 * runs. It is then handed to provideInstance, which does the construction.
 */
package app.chat.mapper;

import br.com.miretec.chat.domain.model.message.button.ButtonMessageModel;

import app.wallet2.ButtonMessageMapper;

import java.util.Map;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ButtonMessageHandlerFactory implements Factory<ButtonGroupMessageMapper> {
    /**
     * Supplies the class-to-mapper map. It is read again on every get() call, so the factory
     * itself never keeps the map.
     */
    private final Provider<Map<Class<? extends ButtonMessageModel>, ButtonMessageMapper>> handlersProvider;

    public ButtonMessageHandlerFactory(Provider<Map<Class<? extends ButtonMessageModel>, ButtonMessageMapper>> provider2) {
        this.handlersProvider = provider2;
    }

    public static ButtonMessageHandlerFactory create(Provider<Map<Class<? extends ButtonMessageModel>, ButtonMessageMapper>> provider2) {
        return new ButtonMessageHandlerFactory(provider2);
    }

    public static ButtonGroupMessageMapper provideInstance(Map<Class<? extends ButtonMessageModel>, ButtonMessageMapper> map) {
        return new ButtonGroupMessageMapper(map);
    }

    @Override // javax.inject.Provider
    public ButtonGroupMessageMapper get() {
        return provideInstance(this.handlersProvider.get());
    }
}

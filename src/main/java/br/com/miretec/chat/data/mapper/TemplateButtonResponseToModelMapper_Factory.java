/*
 * Supplies TemplateButtonResponseToModelMapper instances whose single dependency is a map from
 * ButtonMessageAction to TemplateButtonToButtonMessageModelMapper. The factory holds a provider of
 * that whole map, and each get() obtains the map at that moment and passes it straight through
 * newInstance to the constructor.
 */
package br.com.miretec.chat.data.mapper;

import br.com.miretec.chat.data.mapper.message.button.TemplateButtonToButtonMessageModelMapper;
import br.com.miretec.chat.domain.model.message.button.ButtonMessageAction;

import java.util.Map;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class TemplateButtonResponseToModelMapper_Factory implements Factory<TemplateButtonResponseToModelMapper> {
  private final Provider<Map<ButtonMessageAction, TemplateButtonToButtonMessageModelMapper>> buttonMappersProvider;

  public TemplateButtonResponseToModelMapper_Factory(
      Provider<Map<ButtonMessageAction, TemplateButtonToButtonMessageModelMapper>> buttonMappersProvider) {
    this.buttonMappersProvider = buttonMappersProvider;
  }

  @Override
  public TemplateButtonResponseToModelMapper get() {
    // The map is handed over exactly as the provider returns it, with no filtering or copying in
    // this method; an empty map reaches the constructor unchanged.
    return newInstance(buttonMappersProvider.get());
  }

  public static TemplateButtonResponseToModelMapper_Factory create(
      Provider<Map<ButtonMessageAction, TemplateButtonToButtonMessageModelMapper>> buttonMappersProvider) {
    return new TemplateButtonResponseToModelMapper_Factory(buttonMappersProvider);
  }

  public static TemplateButtonResponseToModelMapper newInstance(
      Map<ButtonMessageAction, TemplateButtonToButtonMessageModelMapper> buttonMappers) {
    return new TemplateButtonResponseToModelMapper(buttonMappers);
  }
}

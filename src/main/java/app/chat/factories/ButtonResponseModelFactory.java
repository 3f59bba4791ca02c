/*
 * Builds ChatTemplateMapper objects around a TemplateButtonResponseToModelMapper. The provider is
 * stored at construction and queried only inside get(), so each call asks it afresh and wraps
 * whatever it returns in a new ChatTemplateMapper.
 */
package app.chat.factories;

import br.com.miretec.chat.data.mapper.TemplateButtonResponseToModelMapper;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class ButtonResponseModelFactory implements Factory<ChatTemplateMapper> {
  private final Provider<TemplateButtonResponseToModelMapper> chatTemplateButtonResponseMapperProvider;

  public ButtonResponseModelFactory(
      Provider<TemplateButtonResponseToModelMapper> chatTemplateButtonResponseMapperProvider) {
    this.chatTemplateButtonResponseMapperProvider = chatTemplateButtonResponseMapperProvider;
  }

  @Override
  public ChatTemplateMapper get() {
    return newInstance(chatTemplateButtonResponseMapperProvider.get());
  }

  public static ButtonResponseModelFactory create(
      Provider<TemplateButtonResponseToModelMapper> chatTemplateButtonResponseMapperProvider) {
    return new ButtonResponseModelFactory(chatTemplateButtonResponseMapperProvider);
  }

  /**
   * Static path for callers that already hold the button mapper; get() routes through here too, so
   * both paths build the mapper the same way.
   */
  public static ChatTemplateMapper newInstance(
      TemplateButtonResponseToModelMapper chatTemplateButtonResponseMapper) {
    return new ChatTemplateMapper(chatTemplateButtonResponseMapper);
  }
}

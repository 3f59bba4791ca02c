package app.factory.text;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Produces a String binding from the generator. It holds the generator directly, not a Provider.
 */
public final class TextFactory implements Factory<String> {
  private final UuidGenerator source;

  public TextFactory(UuidGenerator source) {
    this.source = source;
  }

  public static TextFactory create(UuidGenerator source) {
    return new TextFactory(source);
  }

  public static String newText(UuidGenerator source) {
    // Preconditions.checkNotNullFromProvides guards the generated value; it runs on every get(), so each call generates
    // anew.
    return Preconditions.checkNotNullFromProvides(source.generateUuid());
  }

  @Override
  public String get() {
    return newText(source);
  }
}

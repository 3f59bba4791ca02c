/*
 * Creates PostDetailsMapper objects from an ActionMapper and an ErrorLogger supplied by Dagger
 * providers. The static providePair does the construction, and get only resolves the two providers
 * before calling it.
 */
package app.cards;

import app.factory.sync.ErrorLogger;
import app.mapping.ActionMapper;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class PairFactory implements Factory<PostDetailsMapper> {
  private final Provider<ActionMapper> left;

  private final Provider<ErrorLogger> right;

  public PairFactory(Provider<ActionMapper> left, Provider<ErrorLogger> right) {
    this.left = left;
    this.right = right;
  }

  @Override
  public PostDetailsMapper get() {
    // Java evaluates arguments left to right, so left is resolved before right, and a fresh mapper
    // comes out of every call.
    return providePair(left.get(), right.get());
  }

  public static PairFactory create(Provider<ActionMapper> left, Provider<ErrorLogger> right) {
    return new PairFactory(left, right);
  }

  public static PostDetailsMapper providePair(ActionMapper left, ErrorLogger right) {
    return new PostDetailsMapper(left, right);
  }
}

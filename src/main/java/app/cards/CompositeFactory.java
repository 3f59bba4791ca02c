/*
 * Builds a SocialCardViewHolderFactory for Dagger from a ProductIncludeBinder, an
 * AccessibilityLabelBuilder and a FollowCardBinder, each held behind a Provider. The instance
 * method get resolves the three providers and hands the results to the static provideComposite,
 * which can also be called directly with ready objects.
 */
package app.cards;

import app.accessibility.AccessibilityLabelBuilder;
import price.include.ProductIncludeBinder;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class CompositeFactory implements Factory<SocialCardViewHolderFactory> {
  private final Provider<ProductIncludeBinder> first;

  private final Provider<AccessibilityLabelBuilder> second;

  private final Provider<FollowCardBinder> third;

  public CompositeFactory(Provider<ProductIncludeBinder> first,
      Provider<AccessibilityLabelBuilder> second, Provider<FollowCardBinder> third) {
    this.first = first;
    this.second = second;
    this.third = third;
  }

  @Override
  public SocialCardViewHolderFactory get() {
    // Each call asks all three providers again, left to right, and constructs a new holder
    // factory, so nothing is cached here.
    return provideComposite(first.get(), second.get(), third.get());
  }

  public static CompositeFactory create(Provider<ProductIncludeBinder> first,
      Provider<AccessibilityLabelBuilder> second, Provider<FollowCardBinder> third) {
    return new CompositeFactory(first, second, third);
  }

  public static SocialCardViewHolderFactory provideComposite(ProductIncludeBinder first,
      AccessibilityLabelBuilder second, FollowCardBinder third) {
    return new SocialCardViewHolderFactory(first, second, third);
  }
}

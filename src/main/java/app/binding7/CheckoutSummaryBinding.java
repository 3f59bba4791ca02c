/*
 * Declares the checkout summary binding. It exposes the summary's views and an included
 * DetailedItemBinding as public finals, keeps three state objects in protected fields, and leaves
 * their setters to a subclass. Callers inflate it and hand it a cart state, an item model and a
 * summary state; the subclass turns each setter call into a dirty bit and a rebind. The getters
 * return whatever the last setter stored.
 */
package app.binding7;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.miretec.designsystem.button.LoadingButton;
import fendemex.onboarding.OnboardingViewState;
import fendemex.onboarding.FendeMexOnboardingUiModel;
import res.LayoutIds;
import screen.ScreenState;
import app.databinding10.DetailedItemBinding;

public abstract class CheckoutSummaryBinding extends ViewDataBinding {
  public final TextView actionText;

  public final TextView badgeText;

  public final LoadingButton confirmButton;

  public final TextView discountText;

  public final Guideline endGuideline;

  public final TextView footerText;

  public final AppCompatImageView iconImage;

  /**
   * Set by setCartState; the subclass reads its loading LiveData when bindings execute.
   */
  protected OnboardingViewState mCartState;

  protected ScreenState mItemModel;

  protected FendeMexOnboardingUiModel mSummaryState;

  /**
   * Binding of the included layout, not a view; the subclass forwards the item model and two fixed
   * flags to it.
   */
  public final DetailedItemBinding loadingBinding;

  public final TextView priceText;

  public final TextView quantityText;

  public final TextView subtitleText;

  public final Guideline startGuideline;

  public final TextView titleText;

  public final TextView totalText;

  protected CheckoutSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, TextView subtitleText, TextView priceText, Guideline startGuideline,
      Guideline endGuideline, TextView badgeText, AppCompatImageView iconImage,
      TextView actionText, LoadingButton confirmButton, TextView quantityText,
      TextView totalText, TextView discountText, TextView footerText,
      DetailedItemBinding loadingBinding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionText = actionText;
    this.badgeText = badgeText;
    this.confirmButton = confirmButton;
    this.discountText = discountText;
    this.endGuideline = endGuideline;
    this.footerText = footerText;
    this.iconImage = iconImage;
    this.loadingBinding = loadingBinding;
    this.priceText = priceText;
    this.quantityText = quantityText;
    this.subtitleText = subtitleText;
    this.startGuideline = startGuideline;
    this.titleText = titleText;
    this.totalText = totalText;
  }

  /**
   * Implementations store the value, set a dirty bit and request a rebind, so nothing changes on
   * screen until bindings execute.
   */
  public abstract void setCartState(OnboardingViewState cartState);

  public OnboardingViewState getCartState() {
    return mCartState;
  }

  public ScreenState getItemModel() {
    return mItemModel;
  }

  public FendeMexOnboardingUiModel getSummaryState() {
    return mSummaryState;
  }

  public abstract void setItemModel(ScreenState model);

  public abstract void setSummaryState(
      FendeMexOnboardingUiModel summaryState);

  /**
   * Delegates with the process-wide default binding component.
   */
  public static CheckoutSummaryBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CheckoutSummaryBinding inflate(LayoutInflater inflater,
      Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root is unattached and the
    // caller must add it to a hierarchy itself.
    return ViewDataBinding.inflateInternal(inflater, LayoutIds.CHECKOUT_SUMMARY, null, false, component);
  }
}

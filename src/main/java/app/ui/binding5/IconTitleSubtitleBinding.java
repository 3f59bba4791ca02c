/*
 * Abstract binding for the icon_title_subtitle layout, with one variable: a
 * DralaTecOnboardingStepUiModel held in mViewModel. The subclass fills the icon, subtitle and
 * title views and implements setViewModel. getViewModel only reads the field back, and inflate
 * builds the layout with no parent.
 */
package app.ui.binding5;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.payment.card.DralaTecOnboardingStepUiModel;
import app.ids.LayoutIds;

public abstract class IconTitleSubtitleBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  protected DralaTecOnboardingStepUiModel mViewModel;

  protected IconTitleSubtitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView icon, TextView subtitle, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.subtitle = subtitle;
    this.title = title;
  }

  public abstract void setViewModel(
      @Nullable DralaTecOnboardingStepUiModel viewModel);

  /**
   * Returns null until setViewModel has stored a model, and returns the same reference that was
   * given.
   */
  @Nullable
  public DralaTecOnboardingStepUiModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static IconTitleSubtitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default DataBindingComponent from DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IconTitleSubtitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root view.
    return ViewDataBinding.<IconTitleSubtitleBinding>inflateInternal(inflater, LayoutIds.icon_title_subtitle, null, false, component);
  }
}

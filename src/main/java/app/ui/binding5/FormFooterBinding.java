/*
 * Exposes the views of the LayoutIds.verify_card_dialog layout as final fields of an abstract
 * ViewDataBinding that has no bindable variables. FormFooterBindingImpl finds the views and hands
 * them to the protected constructor, which only stores them. The static inflate methods create a
 * binding for that layout with no parent view.
 */
package app.ui.binding5;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.ids.LayoutIds;
import br.com.miretec.core.toolkit.view.LoadingButton;

public abstract class FormFooterBinding extends ViewDataBinding {
  @NonNull
  public final LoadingButton actionButton;

  @NonNull
  public final TextView divider;

  @NonNull
  public final Guideline endGuide;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final View legend;

  @NonNull
  public final View paragraph;

  @NonNull
  public final ImageView providerIcon;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final Guideline startGuide;

  @NonNull
  public final TextView subtitle2;

  /**
   * Parameters come in a different order from the fields. FormFooterBindingImpl passes each view
   * from its own slot, for example bindings[9] as divider and bindings[0] as root.
   */
  protected FormFooterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView divider, TextView footerText, View legend, View paragraph,
      ImageView providerIcon, ConstraintLayout root, Guideline startGuide, Guideline endGuide,
      LoadingButton actionButton, TextView subtitle2) {
    // FormFooterBindingImpl passes 0 as the local field count, because nothing in this layout is
    // observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.footerText = footerText;
    this.legend = legend;
    this.paragraph = paragraph;
    this.providerIcon = providerIcon;
    this.root = root;
    this.startGuide = startGuide;
    this.endGuide = endGuide;
    this.actionButton = actionButton;
    this.subtitle2 = subtitle2;
  }

  @NonNull
  public static FormFooterBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default DataBindingComponent that DataBindingUtil currently holds.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FormFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root view is detached and has no
    // parent layout params.
    return ViewDataBinding.<FormFooterBinding>inflateInternal(inflater, LayoutIds.verify_card_dialog, null, false, component);
  }
}

/*
 * Declares the typed view holder for the card item layout. It holds nine non-null view references,
 * which a subclass locates and passes into the protected constructor. The static inflate helpers
 * turn LayoutIds.cardItem into a binding. The three-argument form supplies the default binding
 * component and delegates to the component-taking overload, which hands everything to
 * ViewDataBinding.inflateInternal.
 */
package app.binding5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources.ids.LayoutIds;

import com.google.android.material.card.MaterialCardView;

public abstract class CardItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView label;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final MaterialCardView card;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final ImageView startIcon;

  @NonNull
  public final ImageView endIcon;

  @NonNull
  public final TextView primaryText;

  @NonNull
  public final TextView secondaryText;

  /**
   * Each view is stored once in a final field. The base constructor records the binding component,
   * the root view and how many observable fields the subclass will track.
   */
  protected CardItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView label, Guideline startGuideline, MaterialCardView card,
      ConstraintLayout contentLayout, Guideline endGuideline, ImageView startIcon,
      ImageView endIcon, TextView primaryText, TextView secondaryText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.label = label;
    this.startGuideline = startGuideline;
    this.card = card;
    this.contentLayout = contentLayout;
    this.endGuideline = endGuideline;
    this.startIcon = startIcon;
    this.endIcon = endIcon;
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
  }

  /**
   * attachToRoot follows LayoutInflater rules: when it is true and root is non-null, the card is
   * added to root. root may be null, and then no parent supplies layout params.
   */
  @NonNull
  public static CardItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static CardItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CardItemBinding>inflateInternal(inflater, LayoutIds.cardItem, root, attachToRoot, component);
  }
}

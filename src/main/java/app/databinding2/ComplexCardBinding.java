/*
 * Abstract data-binding base that exposes ten views of a card layout: plain widgets, a Compose
 * host, a font icon and a recycler. Callers get an instance through the static inflate pair. The
 * three-argument form fills in the default binding component and delegates to the four-argument
 * form. That form asks ViewDataBinding to inflate the complex-card layout resource and build the
 * concrete binding for it.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.resources.LayoutIds;

import br.com.miretec.designsystem.fonticon.FontIcon;

import com.google.android.material.card.MaterialCardView;

public abstract class ComplexCardBinding extends ViewDataBinding {
  public final TextView title;

  public final MaterialCardView card;

  public final ComposeView composeView;

  public final ImageView icon;

  public final LinearLayout container;

  public final FontIcon fontIcon;

  public final TextView subtitle;

  public final RadioButton radioButton;

  public final RecyclerView recycler;

  public final TextView footer;

  /**
   * The views arrive already resolved by the concrete subclass, and this base only keeps the
   * references. The local field count goes to ViewDataBinding, which sizes its table of observed
   * fields from it.
   */
  protected ComplexCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView title, MaterialCardView card, ComposeView composeView, ImageView icon,
      LinearLayout container, FontIcon fontIcon, TextView subtitle, RadioButton radioButton,
      RecyclerView recycler, TextView footer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    this.card = card;
    this.composeView = composeView;
    this.icon = icon;
    this.container = container;
    this.fontIcon = fontIcon;
    this.subtitle = subtitle;
    this.radioButton = radioButton;
    this.recycler = recycler;
    this.footer = footer;
  }

  public static ComplexCardBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ComplexCardBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot,
      Object component) {
    // attachToRoot follows LayoutInflater: true adds the inflated view to root, while false only
    // uses root for layout parameters.
    return ViewDataBinding.<ComplexCardBinding>inflateInternal(inflater, LayoutIds.complex_card, root, attachToRoot, component);
  }

}

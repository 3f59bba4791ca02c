/*
 * Defines the typed data-binding class for a suggestion list item: a card, a radio button, a title
 * and a subtitle, plus one SuggestionModel variable. setItem stays abstract, so the generated
 * subclass decides how a new item marks the binding dirty and refreshes the texts. The inflate
 * methods create the layout and return the binding.
 */
package app.ui.binding10;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resource.ids.GroupsAndroidIds;
import ordering.suggestions.SuggestionModel;

public abstract class ItemBinding extends ViewDataBinding {
  public final CardView cardView;

  public final AppCompatRadioButton radioButton;

  public final TextView titleText;

  public final TextView subtitleText;

  /**
   * Holds the last item passed to setItem. It may be null, and the subclass then binds null texts.
   */
  protected SuggestionModel mItem;

  protected ItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, AppCompatRadioButton radioButton, TextView titleText,
      TextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.radioButton = radioButton;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  /**
   * Stores the item and requests a rebind. The views update in a later executeBindings pass, not
   * at this call.
   */
  public abstract void setItem(SuggestionModel item);

  public static ItemBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Uses the default binding component that DataBindingUtil holds.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // Inflates the layout itemLayout under root, attaching it only when attachToRoot is true, and
    // returns its binding.
    return ViewDataBinding.inflateInternal(inflater, GroupsAndroidIds.itemLayout, root,
        attachToRoot, component);
  }
}

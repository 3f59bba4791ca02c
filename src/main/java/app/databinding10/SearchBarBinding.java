/*
 * Exposes the views of a search bar as public final references: back, clear and search icons,
 * title and hint text, a search container with two clearable inputs, and an action container. It
 * also provides inflate helpers. The three-argument inflate supplies the default binding component
 * and calls the four-argument form. That form inflates the search_bar layout through
 * ViewDataBinding.inflateInternal.
 */
package app.databinding10;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.ids.ToolbarLayout;
import br.com.miretec.toolkit.view.ClearableEditText;

public abstract class SearchBarBinding extends ViewDataBinding {
  public final AppCompatImageView backButton;

  public final TextView title;

  public final LinearLayout searchContainer;

  /**
   * searchInput and queryInput share the ClearableEditText type. They are told apart only by the
   * view id the subclass maps to each.
   */
  public final ClearableEditText searchInput;

  public final ClearableEditText queryInput;

  public final AppCompatImageView clearButton;

  public final AppCompatImageView searchIcon;

  public final TextView hint;

  public final LinearLayout actionContainer;

  protected SearchBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView backButton, TextView title, LinearLayout searchContainer,
      ClearableEditText searchInput, ClearableEditText queryInput,
      AppCompatImageView clearButton, AppCompatImageView searchIcon, TextView hint,
      LinearLayout actionContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.title = title;
    this.searchContainer = searchContainer;
    this.searchInput = searchInput;
    this.queryInput = queryInput;
    this.clearButton = clearButton;
    this.searchIcon = searchIcon;
    this.hint = hint;
    this.actionContainer = actionContainer;
  }

  public static SearchBarBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchBarBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The layout id ties this inflate to the search_bar resource. attachToRoot decides whether the
    // inflated view is added to root.
    return ViewDataBinding.<SearchBarBinding>inflateInternal(inflater, ToolbarLayout.search_bar, root, attachToRoot, component);
  }
}

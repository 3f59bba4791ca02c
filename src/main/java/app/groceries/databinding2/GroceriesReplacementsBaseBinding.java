/*
 * Abstract binding for the replacement items screen. It exposes the retry button and four included
 * bindings (toolbar, content list, error view and loading view) as final fields. It also holds two
 * binding variables, a CompletionListener toolbar state and the ReplacementViewModel, with getters
 * here and setters left to the subclass. The inflate methods create the screen from
 * GroceriesLayouts.replacement_items_screen.
 */
package app.groceries.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.callbacks2.CompletionListener;
import app.groceries.replacement.ReplacementViewModel;
import app.ui.binding10.AnimationBaseBinding;
import app.ui.binding10.ErrorBinding;
import replacementitems.GroceriesLayouts;

public abstract class GroceriesReplacementsBaseBinding extends ViewDataBinding {
  public final Button buttonLoadRetry;

  public final GroceryListBinding content;

  public final ErrorBinding errorView;

  public final AnimationBaseBinding loadingView;

  public final ToggleItemBinding toolbarReplacements;

  /**
   * Both variables start null and change only through the subclass setters. The getters return
   * whatever value was last set.
   */
  protected CompletionListener mToolbarState;

  protected ReplacementViewModel mViewModel;

  protected GroceriesReplacementsBaseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button buttonLoadRetry, GroceryListBinding content,
      ErrorBinding errorView, AnimationBaseBinding loadingView,
      ToggleItemBinding toolbarReplacements) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonLoadRetry = buttonLoadRetry;
    this.content = content;
    this.errorView = errorView;
    this.loadingView = loadingView;
    this.toolbarReplacements = toolbarReplacements;
  }

  /**
   * The implementation stores the value in the matching protected field and schedules a rebind.
   */
  public abstract void setToolbarState(CompletionListener toolbarState);

  public CompletionListener getToolbarState() {
    return mToolbarState;
  }

  public abstract void setViewModel(ReplacementViewModel viewModel);

  public ReplacementViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates with no parent and without attaching. The caller must add the root view to a view
   * hierarchy itself.
   */
  public static GroceriesReplacementsBaseBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GroceriesReplacementsBaseBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.inflateInternal(inflater, GroceriesLayouts.replacement_items_screen, null, false, component);
  }
}

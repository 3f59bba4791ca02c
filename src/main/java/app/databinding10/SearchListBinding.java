/*
 * Base binding for the search screen: a toolbar, a list, a progress bar, an empty-state block with
 * its title and text, and an included common error view, all held in public final fields. The only
 * bindable value is the boxed loading flag, read through getLoading and written by the subclass's
 * setLoading. The static inflate helpers create the search_list layout with no parent and without
 * attaching it, so the caller must place the returned root view itself.
 */
package app.databinding10;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.designsystem.binding.ActionButtonBinding;
import app.ids.ToolbarLayout;
import br.com.miretec.toolkit.view.SearchToolbar;

public abstract class SearchListBinding extends ViewDataBinding {
  /**
   * Null until setLoading is called; getLoading returns it unchanged, so callers must handle null.
   */
  protected Boolean mLoading;

  public final ActionButtonBinding commonError;

  public final LinearLayout emptyState;

  public final TextView nothingFoundDefaultText;

  public final TextView nothingFoundDefaultTitle;

  public final RecyclerView list;

  public final ProgressBar searchListProgressBar;

  public final SearchToolbar searchToolbar;

  protected SearchListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ActionButtonBinding commonError, LinearLayout emptyState, TextView nothingFoundDefaultText,
      TextView nothingFoundDefaultTitle, RecyclerView list, ProgressBar searchListProgressBar,
      SearchToolbar searchToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commonError = commonError;
    this.emptyState = emptyState;
    this.nothingFoundDefaultText = nothingFoundDefaultText;
    this.nothingFoundDefaultTitle = nothingFoundDefaultTitle;
    this.list = list;
    this.searchListProgressBar = searchListProgressBar;
    this.searchToolbar = searchToolbar;
  }

  public Boolean getLoading() {
    return mLoading;
  }

  public abstract void setLoading(Boolean loading);

  /**
   * Uses the default binding component; since no parent is given, the root view gets no layout
   * parameters from one.
   */
  public static SearchListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchListBinding inflate(LayoutInflater inflater,
      Object component) {
    return inflateInternal(inflater, ToolbarLayout.search_list, null, false, component);
  }
}

/*
 * Holds the views of a list screen: a search toolbar, a title, a subtitle and a RecyclerView,
 * assigned once from a subclass constructor. The root field is the rootLayout argument, distinct
 * from the root View given to the superclass.
 */
package app.databinding10;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import br.com.miretec.toolkit.view.SearchToolbar;

public abstract class ToolbarListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final RecyclerView itemList;

  @NonNull
  public final SearchToolbar toolbar;

  /**
   * The argument order is container, title, subtitle, list, toolbar.
   */
  protected ToolbarListBinding(Object bindingComponent, View root,
      int localFieldCount, LinearLayout rootLayout, TextView titleText, TextView subtitleText,
      RecyclerView itemList, SearchToolbar toolbar) {
    super(bindingComponent, root, localFieldCount);
    this.root = rootLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.itemList = itemList;
    this.toolbar = toolbar;
  }
}

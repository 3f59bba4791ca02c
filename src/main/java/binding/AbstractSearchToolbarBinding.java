/*
 * Base binding for a search toolbar layout. It exposes the layout's views, plus searchToolbar,
 * which the subclass treats as an included binding, as public final fields. Its static inflate
 * methods create the concrete binding through ViewDataBinding, and SearchToolbarBinding fills the
 * fields from the mapped view array and holds the dirty-flag logic.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import toolbar.SearchToolbarViewModel;

import resourceids.LayoutResourceIds;

public abstract class AbstractSearchToolbarBinding extends ViewDataBinding {
  public final ConstraintLayout container;

  public final TextView title;

  public final ConstraintLayout content;

  public final ImageView icon;

  public final RecyclerView list;

  public final TextView subtitle;

  public final SearchToolbarViewModel searchToolbar;

  /**
   * Passes the component, the root view and the count of observed fields to ViewDataBinding, then
   * stores the views. The subclass decides which mapped slot goes to each parameter.
   */
  protected AbstractSearchToolbarBinding(final Object component, final View view, final int sources, final ConstraintLayout container, final TextView title, final ConstraintLayout content, final ImageView icon, final RecyclerView list, final TextView subtitle, final SearchToolbarViewModel searchToolbar) {
    super(component, view, sources);
    this.container = container;
    this.title = title;
    this.content = content;
    this.icon = icon;
    this.list = list;
    this.subtitle = subtitle;
    this.searchToolbar = searchToolbar;
  }

  /**
   * Uses the default component from DataBindingUtil.getDefaultComponent().
   */
  public static AbstractSearchToolbarBinding inflate(final LayoutInflater inflater) {
    // Both overloads end in inflateInternal with the same layout.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AbstractSearchToolbarBinding inflate(final LayoutInflater inflater,
      final Object component) {
    // Inflates LayoutResourceIds.LAYOUT_ID with no parent and without attaching it, so the caller
    // must add the root to a hierarchy. The cast holds only if that layout binds to this class.
    return (AbstractSearchToolbarBinding) ViewDataBinding.inflateInternal(inflater, LayoutResourceIds.LAYOUT_ID, null, false, component);
  }
}

package app.binding7;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Static header of the scanned items list, with no variables: the root layout, its title and
 * subtitle, and the divider under them.
 */
public abstract class ScannedItemsHeaderBinding extends ViewDataBinding {
  public final ConstraintLayout boundaryEnd;

  public final View headerDivider;

  public final TextView headerSubtitle;

  public final TextView headerTitle;

  protected ScannedItemsHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout boundaryEnd, View headerDivider, TextView headerSubtitle, TextView headerTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.boundaryEnd = boundaryEnd;
    this.headerDivider = headerDivider;
    this.headerSubtitle = headerSubtitle;
    this.headerTitle = headerTitle;
  }
}

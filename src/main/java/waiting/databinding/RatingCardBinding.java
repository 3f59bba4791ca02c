/*
 * Binding for a rating card layout with no variables and no expressions, so it only gathers view
 * references and never writes to them. Six child views are found by id and the root percentage
 * layout by its binding tag. A binding pass still has to run once to clear the dirty flags.
 */
package waiting.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import br.com.miretec.toolkit.view.CustomPercentageFrameLayout;
import br.com.miretec.core.toolkit.view.CustomRatingBar;
import waiting.ViewIds;

public class RatingCardBinding extends RatingItemBinding {
  private static final ViewDataBinding.IncludedLayouts includes;

  private static final SparseIntArray viewsWithIds;

  static {
    includes = null;
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(ViewIds.ratingCard, 1);
    viewsWithIds.put(ViewIds.ratingImage, 2);
    viewsWithIds.put(ViewIds.ratingTitle, 3);
    viewsWithIds.put(ViewIds.ratingBar, 4);
    viewsWithIds.put(ViewIds.ratingLabel, 5);
    viewsWithIds.put(ViewIds.ratingValue, 6);
  }

  /**
   * Starts with all bits set; invalidateAll in the constructor replaces this with 0x1, and
   * executeBindings clears it.
   */
  private long dirtyFlags = -1L;

  public RatingCardBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includes, viewsWithIds));
  }

  private RatingCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero observed fields, so onFieldChange has no slot to handle.
    super(bindingComponent, root, 0
        , (CardView) bindings[1], (TextView) bindings[5], (CustomRatingBar) bindings[4], (TextView) bindings[6], (CustomPercentageFrameLayout) bindings[0], (AppCompatImageView) bindings[2], (TextView) bindings[3]
        );
    this.percentageLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // This layout has no variables.
        return false;
    }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        return dirtyFlags != 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed, so no change marks this binding dirty.
    return false;
  }

  @Override
  protected void executeBindings() {
    // There are no expressions to apply; clearing the flags is what makes hasPendingBindings false
    // after the first pass.
    synchronized(this) {
        dirtyFlags = 0;
    }
  }
}

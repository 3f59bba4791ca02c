/*
 * Concrete binding for a merchant menu row holding an image, a label and a divider. None of them
 * takes a bound value, so setVariable accepts nothing and executeBindings only clears the flag.
 */
package ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.res.ids2.ViewId;
import br.com.miretec.core.toolkit.view.NoAnimationConstraintLayout;

public class RestaurantItemBinding extends AbstractRestaurantItemBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;

  static {
    // The divider, image and label are found by id and placed in slots 1, 2 and 3; slot 0 is the
    // root container.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewId.itemDivider, 1);
    sViewsWithIds.put(ViewId.itemImage, 2);
    sViewsWithIds.put(ViewId.itemLabel, 3);
  }

  private long dirtyFlags = -1L;

  public RestaurantItemBinding(DataBindingComponent bindingComponent, View root) {
    // Four slots are mapped, one more than the ids listed, because the root takes slot 0.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
        // This one bit is the whole dirty state for this binding.
        dirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      this.dirtyFlags = 0;
    }
  }

  private RestaurantItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are reordered for the base constructor: container 0, image 2, label 3, divider 1.
    super(bindingComponent, root, 0
        , (NoAnimationConstraintLayout) bindings[0]
        , (ImageView) bindings[2]
        , (TextView) bindings[3]
        , (View) bindings[1]
        );
    this.container.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // The layout declares no variables, so no id applies to it.
    return false;
  }
}

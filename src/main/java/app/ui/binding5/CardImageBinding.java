/*
 * Binds a card layout whose root CardView holds an icon and two text views, with no variables or
 * observed data. The constructor maps the views once, hands them to the base constructor and marks
 * the binding dirty. Each executeBindings pass only clears that flag, since nothing in the layout
 * depends on data.
 */
package app.ui.binding5;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import payment.ViewIds;

public class CardImageBinding extends ThreeViewBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static  {
    sIncludes = null;
    // Slot numbers are indexes into the array that mapBindings fills. Slot 0 is the root CardView,
    // so the ids start at 1 and the array size passed below is 4.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIds.subtitle, 1);
    sViewsWithIds.put(ViewIds.title, 2);
    sViewsWithIds.put(ViewIds.icon, 3);
  }

  private long mDirtyFlags = -1L;

  private final CardView mCard;

  public CardImageBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private CardImageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the base constructor's order, not slot order: slot 3 (icon) comes first and
    // slot 1 (subtitle) last.
    super(bindingComponent, root, 0, ((AppCompatImageView) (bindings[3])), ((AppCompatTextView) (bindings[2])), ((AppCompatTextView) (bindings[1])));
    this.mCard = ((CardView) (bindings[0]));
    this.mCard.setTag(null);
    this.setRootTag(root);
    this.invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if(this.mDirtyFlags != 0) {
        return true;
      } 
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      this.mDirtyFlags = 1;
    }
    this.requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      this.mDirtyFlags = 0;
    }
  }
}

/*
 * Concrete binding for the text layout: the mapping step fills six slots, the constructor hands
 * them to AbstractTextBinding, and since the layout has no variables or observed fields, the dirty
 * flag only tracks whether a rebind was requested.
 */
package app.databinding.text;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import textlayout.TextLayoutIds;

public class TextLayoutBinding extends AbstractTextBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots 1 to 5 hold the title, subtitle, date, price and footer views; slot 0 is the root
    // LinearLayout.
    sViewsWithIds.put(TextLayoutIds.title, 1);
    sViewsWithIds.put(TextLayoutIds.subtitle, 2);
    sViewsWithIds.put(TextLayoutIds.date, 3);
    sViewsWithIds.put(TextLayoutIds.price, 4);
    sViewsWithIds.put(TextLayoutIds.footer, 5);
  }

  private long mDirtyFlags = -1L;

  public TextLayoutBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root,  mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private TextLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots go in the base constructor's order, so slot 0, the root, lands in the fifth position
    // and becomes container.
    super(bindingComponent, root, 0 ,
            (TextView) bindings[1], (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[4], (LinearLayout) bindings[0], (TextView) bindings[5]
            );
    this.container.setTag(null);
    setRootTag( root );
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets the single bit used here; executeBindings resets it to 0, which is the value
        // hasPendingBindings checks for.
        mDirtyFlags = 1;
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
      mDirtyFlags = 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return true;
  }
}

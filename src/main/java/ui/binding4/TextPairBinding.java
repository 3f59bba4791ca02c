/*
 * Binds a single String label into secondaryText, in a layout whose view fields live in
 * DonationLabelBinding. setLabel sets bit 0x1 and requests a rebind, invalidateAll sets 0x2, and
 * executeBindings clears both and rewrites the text when either was set. There are no observed
 * fields, so only these calls trigger a refresh.
 */
package ui.binding4;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.ids2.BindingIds;
import app.ids2.Ids;

public class TextPairBinding extends DonationLabelBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Two views with ids but no expressions go to slots 2 and 3; slots 0 and 1 are the root
    // container and the bound text view.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(Ids.text_pair_divider, 2);
    sViewsWithIds.put(Ids.text_pair_text, 3);
  }

  // views
  private final LinearLayout container;
  private long dirtyFlags = -1L;

  public TextPairBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private TextPairBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero observed fields; slots 3, 1 and 2 are handed to the superclass in its parameter order.
    super(bindingComponent, root, 0
        , (TextView) bindings[3]
        , (TextView) bindings[1]
        , (View) bindings[2]
    );
    this.secondaryText.setTag(null);
    this.container = (LinearLayout) bindings[0];
    this.container.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0L) {
        return true;
      }
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed, so no field change ever marks this binding dirty.
    return false;
  }

  @Override
  public void setLabel(String Label) {
    this.label = Label;
    synchronized (this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BindingIds.label);
    super.requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    if (BindingIds.label == variableId) {
      // Any other id returns false, and a non-String value throws ClassCastException at the cast.
      setLabel((String) variable);
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    final String Label = label;
    // Mask 0x3 covers setLabel (0x1) and full invalidation (0x2); a null label is passed to
    // setText as it is.
    if ((dirtyFlags & 0x3L) != 0L) {
      TextViewBindingAdapter.setText(this.secondaryText, Label);
    }
  }
}

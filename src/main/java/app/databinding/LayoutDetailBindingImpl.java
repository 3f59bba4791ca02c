/*
 * Concrete AddressItemBinding that finds an icon, a content container and two texts by id under a
 * ConstraintLayout root. It observes no fields and takes no variables. invalidateAll() sets
 * dirtyFlags, hasPendingBindings() reports it, and executeBindings() clears it without changing
 * any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import resources.ViewIds;

public class LayoutDetailBindingImpl extends AddressItemBinding {
  private static final ViewDataBinding.IncludedLayouts includedBindingInfo = null;

  private static final SparseIntArray sparseViewIds;

  private long dirtyFlags = -1;

  private final ConstraintLayout rootLayout;

  static {
    // These ids fill slots 1 to 4; slot 0 is the root ConstraintLayout, which makes five slots in
    // all.
    sparseViewIds = new SparseIntArray();
    sparseViewIds.put(ViewIds.iconView, 1);
    sparseViewIds.put(ViewIds.contentContainer, 2);
    sparseViewIds.put(ViewIds.headerText, 3);
    sparseViewIds.put(ViewIds.bodyText, 4);
  }

  public LayoutDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includedBindingInfo, sparseViewIds));
  }

  private LayoutDetailBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot mapping: titleText←4, iconImage←1, contentLayout←2, subtitleText←3.
    super(bindingComponent, root, 0, (TextView) bindings[4], (ImageView) bindings[1], (LinearLayout) bindings[2], (TextView) bindings[3]);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x1L;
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
        dirtyFlags = 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Accepts any variable id without storing it.
    return true;
  }
}

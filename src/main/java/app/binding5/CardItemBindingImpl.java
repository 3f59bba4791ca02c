/*
 * Concrete binding for the card item layout, which declares no variables and observes nothing. The
 * constructor asks ViewDataBinding.mapBindings to walk the root view into a nine-slot array, using
 * viewIdMap to place each view that has an id at its slot. It then casts the slots into the
 * base-class fields. The only dirty flag is the invalidate-all bit, so a rebind just clears it.
 */
package app.binding5;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources.ids.ViewIds;

import com.google.android.material.card.MaterialCardView;

public class CardItemBindingImpl extends CardItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

  @Nullable
  private static final SparseIntArray viewIdMap;
  static {
    viewIdMap = new SparseIntArray();
    viewIdMap.put(ViewIds.contentLayout, 1);
    viewIdMap.put(ViewIds.endIcon, 2);
    viewIdMap.put(ViewIds.title, 3);
    viewIdMap.put(ViewIds.primaryText, 4);
    viewIdMap.put(ViewIds.label, 5);
    viewIdMap.put(ViewIds.startIcon, 6);
    viewIdMap.put(ViewIds.startGuideline, 7);
    viewIdMap.put(ViewIds.endGuideline, 8);
  }

  /**
   * Starts at -1, with all bits set, until the constructor's invalidateAll narrows it to 0x1.
   */
  private long dirtyFlags = -1;

  public CardItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
                             @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, includedLayouts, viewIdMap));
  }
  private CardItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local fields, because nothing is observed. The slot order here must match viewIdMap,
    // e.g. slot 5 is label and slot 0 is the root card.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[5]
        , (androidx.constraintlayout.widget.Guideline) bindings[7]
        , (MaterialCardView) bindings[0]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (androidx.constraintlayout.widget.Guideline) bindings[8]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[3]
        );
    // Clears the layout tag that mapBindings read from the root before setRootTag ties the root to
    // this binding.
    this.card.setTag(null);
    setRootTag(root);
    // rebind dirty flags
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // True from invalidateAll until the next executeBindings.
        return dirtyFlags != 0;
    }
  }
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // The layout declares no variables, so no id applies to it.
    return false;
  }


  @Override
  protected boolean onFieldChange(int localFieldId,
      Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // There are no expressions to evaluate, so clearing the flags is the whole rebind.
    synchronized(this) {
      dirtyFlags = 0;
    }
  }

  /* flag mapping
    flag 0 (0x1L): invalidate all
    flag mapping end*/
}

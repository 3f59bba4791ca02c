/*
 * Builds the card binding by resolving the card's views from the inflated tree. Because the layout
 * has no variables, its rebind cycle only sets and clears a dirty marker. setVariable always
 * returns false, and executeBindings writes nothing to the views.
 */
package ui.binding4;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ids2.Ids;

public class GuidedCardBindingImpl extends GuidedCardBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each view id to its slot in the bindings array: slot 0 is the root, and slots 1 to 5 are
   * the views found by id, which the constructor casts in that order.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(Ids.cardGuideline, 1);
    sViewsWithIds.put(Ids.cardView, 2);
    sViewsWithIds.put(Ids.cardContentLayout, 3);
    sViewsWithIds.put(Ids.cardTitleText, 4);
    sViewsWithIds.put(Ids.cardIconView, 5);
  }

  private final ConstraintLayout rootLayout15;

  /**
   * Starts at -1 so every bit is set, meaning the binding counts as pending from construction
   * until the first executeBindings clears it.
   */
  private long dirtyFlags = -1;

  public GuidedCardBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private GuidedCardBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The slot indexes must match sViewsWithIds; for example, slot 4 holds the view with id
    // cardTitleText and is passed as titleText.
    super(bindingComponent, root, 0
        , (Guideline) bindings[1]
        , (TextView) bindings[4]
        , (CardView) bindings[2]
        , (ConstraintLayout) bindings[3]
        , (ImageView) bindings[5]
    );
    this.rootLayout15 = (ConstraintLayout) bindings[0];
    // Clearing the root's tag removes the marker the library uses to find bound views, and
    // setRootTag then attaches this binding to the root view.
    this.rootLayout15.setTag(null);
    setRootTag(root);
    invalidateAll();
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
      // There is only one flag, because no variables exist to track separately; any nonzero value
      // makes hasPendingBindings return true.
      dirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // The layout declares no variables.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      this.dirtyFlags = 0;
    }
  }

}

/*
 * Binds one step model to a header row. setItemData stores the model and marks a dirty bit, and
 * executeBindings copies its content description and two string resource ids into the root, the
 * title and the subtitle. Nothing is observed, so the views change only when a new model is set or
 * the binding is invalidated.
 */
package app.ui.binding11;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;

import app.wallet.presentation.MidaTiaOnboardingStepUiModel;
import privoto.BR;
import privoto.R;
import text.TextBindingAdapter;

public class ItemHeaderBindingImpl extends ItemHeaderBinding  {

  @Nullable
  private static final IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // There are no included layouts. The icon has an id but no expression, so it takes slot 3 and
    // is never written here.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.icon_view, 3);
  }
  @NonNull
  private final LinearLayout mboundView0;
  /**
   * Set to -1 until the constructor's invalidateAll sets it to 2. Bit 0x1 is itemData and bit 0x2
   * is a full rebind.
   */
  private long mDirtyFlags = -1;

  public ItemHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ItemHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero observable slots, which is why onFieldChange has no cases and always returns false.
    super(bindingComponent, root, 0
        , (AppCompatImageView) bindings[3]
        , (TextView) bindings[2]
        , (TextView) bindings[1]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    // Clears the binding markers left as tags on the bound views.
    this.mboundView0.setTag(null);
    this.subtitleView.setTag(null);
    this.titleView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
            mDirtyFlags = 2;
    }
    requestRebind();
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      if (BR.itemData == variableId) {
            setItemData((MidaTiaOnboardingStepUiModel) variable);
        }
      else {
        variableSet = false;
    }
    return variableSet;
  }

  public void setItemData(@Nullable MidaTiaOnboardingStepUiModel ItemData) {
    this.mItemData = ItemData;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.itemData);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int itemDataText = 0;
    String itemDataContentDescription = null;
    MidaTiaOnboardingStepUiModel itemData = this.mItemData;
    int itemDataTitle = 0;
    // 0x3 covers both bits, so a new item or a full rebind reads and writes all three values. With
    // a null item, the description stays null and both ids stay 0.
    if ((dirtyFlags & 0x3L) != 0) {

        if (itemData != null) {
            // read itemData.contentDescription
            itemDataContentDescription = itemData.getContentDescription();
            // read itemData.title
            itemDataTitle = itemData.getTitle();
            // read itemData.text
            itemDataText = itemData.getText();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

        // setContentDescription is only called when the build SDK level is 4 or higher; below that
        // the description is skipped.
        if (getBuildSdkInt() >= 4) {
            this.mboundView0.setContentDescription(itemDataContentDescription);
        }
        // Resource ids, not strings, are passed; TextBindingAdapter.setTextRes decides how each
        // id, including 0, is shown.
        TextBindingAdapter.setTextRes(this.subtitleView, itemDataText);
        TextBindingAdapter.setTextRes(this.titleView, itemDataTitle);
    }
  }
}

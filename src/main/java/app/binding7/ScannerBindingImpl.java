/*
 * Wires the scanner layout and forwards state to its included toolbar binding. A full rebind sets
 * the toolbar's two flags, the toolbar's model comes from mScannerModel, and the toolbar's pending
 * work runs at the end of each pass. The toolbar is watched as local field 0, and its whole-object
 * changes mark bit 0x1, which only triggers a rebind. The scanner's own views receive no bound
 * values.
 */
package app.binding7;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.journeyapps.barcodescanner.CompoundBarcodeView;
import app.ids.ToolbarLayout;
import res.AttrIds;
import res.ViewIds;
import screen.ScreenState;
import app.databinding10.FilterRepositoryBinding;

public class ScannerBindingImpl extends ScannerBinding {
  private static final IncludedLayouts INCLUDES;

  private static final SparseIntArray VIEW_IDS;

  static {
    INCLUDES = new IncludedLayouts(10);
    // The include sits directly under slot 0, the root ConstraintLayout, and its binding fills
    // slot 5 of the ten-slot array.
    INCLUDES.setIncludes(0, new String[] {"deprecated_common_simple_toolbar"}, new int[] {5}, new int[] {ToolbarLayout.DEPRECATED_COMMON_SIMPLE_TOOLBAR});
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(ViewIds.SCANNER_RIGHT_OVERLAY, 1);
        VIEW_IDS.put(ViewIds.SCANNER_BOTTOM_OVERLAY, 2);
        VIEW_IDS.put(ViewIds.SCANNER_LEFT_OVERLAY, 3);
        VIEW_IDS.put(ViewIds.SCANNER_TOP_OVERLAY, 4);
        VIEW_IDS.put(ViewIds.SCANNER_BARCODE_VIEW, 6);
        VIEW_IDS.put(ViewIds.SCANNER_CONTAINER, 7);
        VIEW_IDS.put(ViewIds.SCANNER_OVERLAY, 8);
        VIEW_IDS.put(ViewIds.SCANNER_HINT_TEXT, 9);
      }

  private final ConstraintLayout rootLayout;

  // 0x1 toolbar binding, 0x2 scanner model, 0x4 full rebind
  private long dirtyFlags = -1L;

  public ScannerBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, INCLUDES, VIEW_IDS));
  }

  private ScannerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One local field, id 0, is reserved for the toolbar binding.
    super(bindingComponent, root, 1
        , (View) bindings[8]
        , (TextView) bindings[9]
        , (CompoundBarcodeView) bindings[6]
        , (FilterRepositoryBinding) bindings[5]
        , (View) bindings[4]
        , (View) bindings[2]
        , (View) bindings[3]
        , (View) bindings[1]
        , (FrameLayout) bindings[7]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Links the toolbar binding to this one as its container.
    setContainedBinding(this.toolbar);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    // Pending toolbar work also counts as pending here.
    if (toolbar.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x4L;
    }
    // The toolbar is invalidated too, so its own values are all re-applied.
    toolbar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // The scanner model has no setter, so no variable is bound by id.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0:
        return onChangeToolbar((FilterRepositoryBinding) object, fieldId);
    }
    return false;
  }

  private boolean onChangeToolbar(FilterRepositoryBinding Toolbar, int fieldId) {
    if (fieldId == AttrIds.ALL) {
      synchronized(this) {
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    // Passes the owner on so the toolbar's own observations follow the same lifecycle.
    super.setLifecycleOwner(lifecycleOwner);
    toolbar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    ScreenState scannerModel = mScannerModel;

    // 0x6 = scanner model 0x2 | full 0x4. After invalidateAll the flags are 0x4, so both the flag
    // block and setModel run. After a toolbar change the flags are 0x1, which matches neither, so
    // only executeBindingsOn runs.
    long dirtyFlagsAny = dirtyFlags & 0x6L;
    if ((dirtyFlags & 0x4L) != 0) {
      this.toolbar.setPrimaryFlag(java.lang.Boolean.TRUE);
      this.toolbar.setSecondaryFlag(java.lang.Boolean.FALSE);
    }
    if (dirtyFlagsAny != 0) {
      // Whatever mScannerModel holds, null included, is handed to the toolbar.
      toolbar.setModel(scannerModel);
    }
    ViewDataBinding.executeBindingsOn(toolbar);
  }
}

/*
 * Concrete search-screen binding that drives three views from the loading flag. The empty state
 * and the list are shown when loading is not true, and the progress bar follows loading itself.
 * mapBindings fills nine slots: the root LinearLayout at 0, a FrameLayout at 1 holding the
 * common_error_state include stored at 5, the views with tags at 2 to 4, and the id-only views at
 * 6 to 8. The included error binding receives invalidation, pending checks, the lifecycle owner
 * and execution from this binding.
 */
package app.databinding10;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.designsystem.binding.ActionButtonBinding;
import app.designsystem.binding.ViewExtensionsKt;
import app.ids.BindingIds;
import app.ids.ResourceIds;
import br.com.miretec.toolkit.view.SearchToolbar;

public class SearchListBindingImpl extends SearchListBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(9);
    // The include sits inside slot 1, the FrameLayout, and its binding is stored in slot 5.
    sIncludes.setIncludes(1, new String[] {"common_error_state"}, new int[] {5}, new int[] {br.com.miretec.designsystem.DesignSystemViewIds.common_error_state});
    sViewsWithIds = new SparseIntArray();
    // Views found only by id take the slots after the include, 6 to 8.
    sViewsWithIds.put(ResourceIds.search_toolbar, 6);
    sViewsWithIds.put(ResourceIds.nothing_found_default_title, 7);
    sViewsWithIds.put(ResourceIds.nothing_found_default_text, 8);
  }

  private final FrameLayout mboundView1;

  private final LinearLayout mboundView0;

  private long mDirtyFlags = -1L;

  public SearchListBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private SearchListBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // One observed field, the included commonError binding, which is local field id 0.
    super(bindingComponent, root, 1
        , (ActionButtonBinding) bindings[5]
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[7]
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        , (android.widget.ProgressBar) bindings[4]
        , (br.com.miretec.toolkit.view.SearchToolbar) bindings[6]
        );
    // Registers the include as contained in this binding, so changes to it arrive through
    // onFieldChange as local field 0.
    setContainedBinding(this.commonError);
    // Tags on the views this binding writes, and on both containers, are cleared now that the
    // views are held in fields.
    this.emptyState.setTag(null);
    this.list.setTag(null);
    this.searchListProgressBar.setTag(null);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (FrameLayout) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Only BindingIds.loading is accepted; any other id returns false, and a value of another type
    // fails the cast.
    if (BindingIds.loading == variableId) {
      setLoading((Boolean) variable);
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 is the full-invalidate bit. It lies inside the 0x6 mask, so the visibility of all
        // three views is reapplied on the next pass.
        mDirtyFlags = 0x4L;
    }
    this.commonError.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in the included error binding keeps this binding pending as well.
    if (commonError.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    this.commonError.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            return onActionButtonChanged((ActionButtonBinding) object, fieldId);
    }
    return false;
  }
  /**
   * Reacts only to BindingIds._all. Bit 0 drives no view here; it only keeps the binding pending
   * until executeBindingsOn runs the include.
   */
  private boolean onActionButtonChanged(ActionButtonBinding commonError, int fieldId) {
    if (fieldId == BindingIds._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void setLoading(Boolean Loading) {
    // The field is stored before bit 1 is set, so the pass that follows sees the new value;
    // notifyPropertyChanged then informs observers of loading.
    this.mLoading = Loading;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BindingIds.loading);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.Boolean loading = mLoading;
    // Stays false when the mask check fails, but in that case no view is written, so the default
    // is never applied.
    boolean loadingAndFalse = false;

    long bool = (dirtyFlags & 0x6L);
    if (bool != 0) {
        // read loading == false
        loadingAndFalse = !ViewDataBinding.safeUnbox(loading);
    }
    // Same mask as above: bit 1 comes from setLoading and bit 2 from invalidateAll. A change only
    // in the include (bit 0) leaves the three views untouched.
    if ((dirtyFlags & 0x6L) != 0) {
        ViewExtensionsKt.setVisible(this.emptyState, loadingAndFalse);
        ViewExtensionsKt.setVisible(this.list, loadingAndFalse);
        ViewExtensionsKt.setVisible(this.searchListProgressBar, loading);
    }
    // Runs the include's pending bindings on every pass, whatever the flags.
    ViewDataBinding.executeBindingsOn(this.commonError);
  }
  /* flag mapping
        flag 0 (0x1L): commonError
        flag 1 (0x2L): loading
        flag 2 (0x4L): null
    flag mapping end*/
}

/*
 * Concrete binding for configuration_fragment that wires seven nested bindings under a FrameLayout
 * root. A static include table places the loading overlay directly under the root and the toolbar
 * plus five list rows under an inner LinearLayout. mapBindings fills a nine-slot array that the
 * private constructor casts into the parent's fields. A long of dirty bits, one per nested binding
 * plus one extra invalidate bit, is guarded by the binding's lock. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each walk all seven nested bindings,
 * so they act as one unit.
 */
package br.com.miretec.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

public class ConfigurationFragmentBindingImpl extends ConfigurationFragmentBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Nine slots: 0 is the FrameLayout root, 1 the inner LinearLayout, and 2 to 8 the included
    // bindings. Parent 0 holds only white_screen_loading, in slot 8.
    sIncludes = new ViewDataBinding.IncludedLayouts(9);
    sIncludes.setIncludes(0, 
        new String[] {"white_screen_loading"},
        new int[] {8},
        new int[] {br.com.miretec.R.layout.white_screen_loading});
    // Under parent slot 1, the toolbar takes slot 2 and the five configuration_list_item includes
    // take slots 3 to 7 in layout order. The constructor then reads edit from 3, notifications
    // from 4, aboutVersion from 5, cleanHistory from 6 and leave from 7.
    sIncludes.setIncludes(1, 
        new String[] {"common_simple_toolbar", "configuration_list_item", "configuration_list_item", "configuration_list_item", "configuration_list_item", "configuration_list_item"},
        new int[] {2, 3, 4, 5, 6, 7},
        new int[] {br.com.miretec.R.layout.common_simple_toolbar, br.com.miretec.R.layout.configuration_list_item, br.com.miretec.R.layout.configuration_list_item, br.com.miretec.R.layout.configuration_list_item, br.com.miretec.R.layout.configuration_list_item, br.com.miretec.R.layout.configuration_list_item});
    // No view outside the includes has an id that needs a field, so there is no id-to-slot map.
    sViewsWithIds = null;
  }
  /**
   * All bits set at construction, so work is reported as pending until the first executeBindings
   * clears them.
   */
  private long mDirtyFlags = -1L;
  // views
  @NonNull
  private final android.widget.FrameLayout mboundView0;
  @NonNull
  private final android.widget.LinearLayout mboundView1;

  public ConfigurationFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private ConfigurationFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The local field count of 7 reserves one observable slot per nested binding. Arguments follow
    // the parent's alphabetical parameter order, so slot numbers do not run in sequence; for
    // example, edit is bindings[3] while aboutVersion is bindings[5].
    super(bindingComponent, root, 7
        , (br.com.miretec.databinding.ConfigurationListItemBinding) bindings[5]
        , (br.com.miretec.databinding.ConfigurationListItemBinding) bindings[6]
        , (br.com.miretec.databinding.ConfigurationListItemBinding) bindings[3]
        , (br.com.miretec.databinding.ConfigurationListItemBinding) bindings[7]
        , (br.com.miretec.databinding.WhiteScreenLoadingBinding) bindings[8]
        , (br.com.miretec.databinding.ConfigurationListItemBinding) bindings[4]
        , (br.com.miretec.databinding.CommonSimpleToolbarBinding) bindings[2]
        );
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    // The inner LinearLayout, slot 1, is the parent of the toolbar and the five row includes. It
    // is kept only so its tag can be cleared.
    this.mboundView1 = (android.widget.LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x80 sits above the seven per-binding bits (0x1 to 0x40) and is used only to force a
        // pending state after invalidation.
        mDirtyFlags = 0x80L;
    }
    // Nested bindings are invalidated in layout order: toolbar, then the five rows, then the
    // loading overlay last.
    toolbar.invalidateAll();
    edit.invalidateAll();
    notifications.invalidateAll();
    aboutVersion.invalidateAll();
    cleanHistory.invalidateAll();
    leave.invalidateAll();
    loading.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Returns at the first dirty source, so later nested bindings are not queried once one reports
    // work.
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (toolbar.hasPendingBindings()) {
        return true;
    }
    if (edit.hasPendingBindings()) {
        return true;
    }
    if (notifications.hasPendingBindings()) {
        return true;
    }
    if (aboutVersion.hasPendingBindings()) {
        return true;
    }
    if (cleanHistory.hasPendingBindings()) {
        return true;
    }
    if (leave.hasPendingBindings()) {
        return true;
    }
    if (loading.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    // The same owner goes to all seven nested bindings, keeping their observers on one lifecycle.
    super.setLifecycleOwner(lifecycleOwner);
    toolbar.setLifecycleOwner(lifecycleOwner);
    edit.setLifecycleOwner(lifecycleOwner);
    notifications.setLifecycleOwner(lifecycleOwner);
    aboutVersion.setLifecycleOwner(lifecycleOwner);
    cleanHistory.setLifecycleOwner(lifecycleOwner);
    leave.setLifecycleOwner(lifecycleOwner);
    loading.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field ids do not follow slot order: 0 is leave, 1 cleanHistory, 2 loading, 3
    // notifications, 4 toolbar, 5 aboutVersion and 6 edit. For example, id 4 casts to the toolbar
    // binding and sets bit 0x10.
    switch (localFieldId) {
      case 0 :
        return onChangeLeave((br.com.miretec.databinding.ConfigurationListItemBinding) object, fieldId);
      case 1 :
        return onChangeCleanHistory((br.com.miretec.databinding.ConfigurationListItemBinding) object, fieldId);
      case 2 :
        return onChangeLoading((br.com.miretec.databinding.WhiteScreenLoadingBinding) object, fieldId);
      case 3 :
        return onChangeNotifications((br.com.miretec.databinding.ConfigurationListItemBinding) object, fieldId);
      case 4 :
        return onChangeToolbar((br.com.miretec.databinding.CommonSimpleToolbarBinding) object, fieldId);
      case 5 :
        return onChangeAboutVersion((br.com.miretec.databinding.ConfigurationListItemBinding) object, fieldId);
      case 6 :
        return onChangeEdit((br.com.miretec.databinding.ConfigurationListItemBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeLeave(br.com.miretec.databinding.ConfigurationListItemBinding Leave, int fieldId) {
    // Only field id 0 marks the bit. Other field ids fall through to false, so the caller treats
    // them as no change.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeCleanHistory(br.com.miretec.databinding.ConfigurationListItemBinding CleanHistory, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeLoading(br.com.miretec.databinding.WhiteScreenLoadingBinding Loading, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeNotifications(br.com.miretec.databinding.ConfigurationListItemBinding Notifications, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeToolbar(br.com.miretec.databinding.CommonSimpleToolbarBinding Toolbar, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeAboutVersion(br.com.miretec.databinding.ConfigurationListItemBinding AboutVersion, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeEdit(br.com.miretec.databinding.ConfigurationListItemBinding Edit, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The snapshot and clear happen together under the lock, so a nested change arriving
      // afterwards sets its bit again and requests another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Runs each nested binding's own pending work in the same order invalidateAll used; this
    // binding has no expressions of its own to evaluate.
    executeBindingsOn(toolbar);
    executeBindingsOn(edit);
    executeBindingsOn(notifications);
    executeBindingsOn(aboutVersion);
    executeBindingsOn(cleanHistory);
    executeBindingsOn(leave);
    executeBindingsOn(loading);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Stores nothing and reports true for any variableId.
    return true;
  }
  // dirty flag
  /* flag mapping
      flag 0 (0x1L): leave
      flag 1 (0x2L): cleanHistory
      flag 2 (0x4L): loading
      flag 3 (0x8L): notifications
      flag 4 (0x10L): toolbar
      flag 5 (0x20L): aboutVersion
      flag 6 (0x40L): edit
      flag 7 (0x80L): null
    flag mapping end*/
}

/*
 * Binds the toggle icon's visibility to the current value of a LiveData of Boolean. setLiveEnabled
 * registers the LiveData in observer slot 0, and each emission comes back through onFieldChange,
 * which marks the binding dirty so executeBindings reads getValue again and reapplies visibility.
 * The icon itself is the root view, in slot 0 of the bindings array.
 */
package ui.binding4;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.designsystem.binding.ViewExtensionsKt;
import app.ids2.BindingIds;

public class ImageToggleBindingImpl extends ImageToggleBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = null;

  private long dirtyFlags = -1;

  public ImageToggleBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  private ImageToggleBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A local field count of 1 reserves the one observer slot that setLiveEnabled registers
    // through updateLiveDataRegistration(0, ...).
    super(bindingComponent, root, 1
        , (ImageView) bindings[0]
    );
    this.toggleIcon.setTag(null);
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
      // Bit 0x4 means everything is invalid; executeBindings checks 0x5, so it rebinds on this bit
      // or on 0x1, the LiveData bit.
      dirtyFlags = 4;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0:
        // Slot 0 is the only observed field; the cast matches the type registered in
        // setLiveEnabled.
        return onEnabledChanged((LiveData<Boolean>) object, fieldId);
    }
    return false;
  }

  private boolean onEnabledChanged(LiveData<Boolean> Enabled, int fieldId) {
    // Only the _all id, which the LiveData observer reports on each emission, sets the bit;
    // returning true tells the library to request a rebind.
    if (fieldId == BindingIds._all) {
      synchronized (this) {
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void setLiveEnabled(
      @Nullable LiveData<Boolean> liveEnabled) {
    // Registering replaces any earlier LiveData in slot 0, so only the newest one is observed;
    // passing null drops the observation.
    updateLiveDataRegistration(0, (LiveData<?>) liveEnabled);
    this.liveEnabled = liveEnabled;
    synchronized (this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BindingIds.liveEnabled);
    super.requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    if (BindingIds.liveEnabled == variableId) {
      setLiveEnabled((LiveData<Boolean>) variable);
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    LiveData<Boolean> liveEnabled = this.liveEnabled;
    java.lang.Boolean liveEnabledValue = null;


    // A null LiveData or a null current value leaves liveEnabledValue null, and that null is
    // handed to setVisible as it is.
    if ((dirtyFlags & 0x5L) != 0) {

      if (liveEnabled != null) {
        // read liveEnabled.value
        liveEnabledValue = liveEnabled.getValue();
      }
    }
    if ((dirtyFlags & 0x5L) != 0) {

      ViewExtensionsKt.setVisible(this.toggleIcon, liveEnabledValue);
    }
  }

}

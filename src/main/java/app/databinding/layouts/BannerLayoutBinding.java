/*
 * Binds the banner container: a root FrameLayout plus three included layouts for the image, the
 * guideline area and the info card. One bit field tracks dirty state, with a bit per child set
 * when that child reports a full change, and invalidate, lifecycle and execute calls are forwarded
 * to all three children so the tree rebinds together.
 */
package app.databinding.layouts;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.databinding10.CardImagesTextBinding;
import app.ids.ToolbarLayout;

import banner.BannerBindingIds;
import banner.BannerLayoutIds;

public class BannerLayoutBinding extends AbstractLayoutBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  private final FrameLayout mboundView0;

  /**
   * Starts at -1 so every bit reads dirty; bits 0x1, 0x2 and 0x4 mark the info, image and
   * guideline children, and 0x8 marks this binding itself.
   */
  private long mDirtyFlags = -1L;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    // The root in slot 0 includes three layouts mapped into binding slots 1, 2 and 3, which the
    // constructor casts to the image, guideline and info bindings.
    sIncludes.setIncludes(0, new String[] {"image_banner_view", "info_banner_view", "thumb_info_banner_card"}, new int[] {1, 2, 3}, new int[] {BannerLayoutIds.imageBannerView, BannerLayoutIds.infoBannerView, ToolbarLayout.thumbInfoBannerCard});
    sViewsWithIds = null;
  }

  public BannerLayoutBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root,  mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private BannerLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Three local fields are watched, one per included binding, matching the ids 0 to 2 dispatched
    // in onFieldChange.
    super(bindingComponent, root, 3 ,
            (AbstractImageBinding) bindings[1], (AbstractGuidelineBinding) bindings[2], (CardImagesTextBinding) bindings[3]
            );
    this.setContainedBinding(imageBinding);
    this.setContainedBinding(guidelineBinding);
    this.mboundView0 = (FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.setContainedBinding(infoBinding);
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
    // Pending work in any child counts as pending for the parent, even when this binding's own
    // flags are clear.
    if (imageBinding.hasPendingBindings()) {
      return true;
    }
    if (guidelineBinding.hasPendingBindings()) {
      return true;
    }
    if (infoBinding.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, so only 0x8 remains; child bits can be dropped because each
        // child is invalidated directly below.
        mDirtyFlags = 8;
    }
    imageBinding.invalidateAll();
    guidelineBinding.invalidateAll();
    infoBinding.invalidateAll();
      requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // The layout declares no variables.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            return onInfoBannerChanged((CardImagesTextBinding) object, fieldId);
        case 1 :
            return onImageLayoutChanged((AbstractImageBinding) object, fieldId);
        case 2 :
            return onGuidelineLayoutChanged((AbstractGuidelineBinding) object, fieldId);
    }
    return false;
  }
  private boolean onImageLayoutChanged(AbstractImageBinding ImageLayoutBinding, int fieldId) {
    // Only BannerBindingIds.all marks the image child dirty: flags 0 become 0x2 and
    // hasPendingBindings then returns true, while other field ids change nothing and return false.
    if (fieldId == BannerBindingIds.all) {
        synchronized(this) {
                mDirtyFlags |= 0x2L;
        }
        return true;
    }
    return false;
  }
  private boolean onGuidelineLayoutChanged(AbstractGuidelineBinding GuidelineLayoutBinding, int fieldId) {
    if (fieldId == BannerBindingIds.all) {
        synchronized(this) {
                mDirtyFlags |= 0x4L;
        }
        return true;
    }
    return false;
  }
  private boolean onInfoBannerChanged(CardImagesTextBinding InfoBannerBinding, int fieldId) {
    if (fieldId == BannerBindingIds.all) {
        synchronized(this) {
                mDirtyFlags |= 0x1L;
        }
        return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
      this.imageBinding.setLifecycleOwner(lifecycleOwner);
      this.guidelineBinding.setLifecycleOwner(lifecycleOwner);
      this.infoBinding.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Flags are cleared before the children execute, so a change reported while they run sets a
      // fresh bit instead of being wiped afterwards.
      mDirtyFlags = 0;
    }
    // executeBindingsOn children
    executeBindingsOn(imageBinding);
    executeBindingsOn(guidelineBinding);
    executeBindingsOn(infoBinding);
  }
}

/*
 * Binds a LinearLayout state screen that includes a banner layout and keeps that child binding in
 * step with the parent. The constructor registers the child as contained; invalidateAll, the
 * lifecycle owner and each rebind are passed down to it, and pending work is reported when either
 * binding has any. A catch-all change on the child sets bit 0x1, while invalidateAll uses bit 0x2.
 */
package databinding4;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.airbnb.lottie.LottieAnimationView;

import lanvito.LanviToBindingIds;
import lanvito.LanviToIds;
import lanvito.LanviToViewIds;

public class LottieStateBindingImpl extends LottieStateBinding {
  /**
   * Four slots: the root, the included banner at slot 1 and the two mapped views at slots 2 and 3.
   */
  private static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(4);
  static {
    // The root (index 0) includes the empty-state layout as binding index 1.
    includes.setIncludes(0, new String[] {"quick_commerce_empty_state"}, new int[] {1}, new int[] {LanviToViewIds.emptyState});
  }
  private static final SparseIntArray viewIdMap = new SparseIntArray();
  static {
    viewIdMap.put(LanviToIds.animation, 2);
    viewIdMap.put(LanviToIds.icon, 3);
  }

  private final LinearLayout rootLayout;

  private long mDirtyFlags = -1L;

  public LottieStateBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewIdMap));
  }

  private LottieStateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Reserves one local field; onFieldChange treats local id 0 as the banner.
    super(bindingComponent, root, 1, (BannerItemBinding) bindings[1], (LottieAnimationView) bindings[2], (AppCompatImageView) bindings[3]);
    // Makes this binding the child's container, so the child's rebind requests are routed through
    // this one.
    setContainedBinding(this.bannerItem);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // A parent with no dirty bits still reports pending work if the banner has bindings waiting.
    if (bannerItem.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x2 marks a full invalidation, leaving 0x1 for banner changes.
      mDirtyFlags = 0x2L;
    }
    // Invalidating the child before requestRebind means the scheduled pass rebinds the banner too.
    bannerItem.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeBanner((BannerItemBinding) variable, fieldId);
    }
    return false;
  }

  private boolean onChangeBanner(BannerItemBinding BannerItem, int fieldId) {
    // Only the catch-all field id marks the banner dirty and returns true; any other id returns
    // false, so no rebind follows from it.
    if (fieldId == LanviToBindingIds.all) {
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
    // Passes the owner on so the banner follows the same lifecycle as this binding.
    bannerItem.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    // Rebinds the banner within this pass, since its rebind requests are routed here.
    executeBindingsOn(bannerItem);
  }
}

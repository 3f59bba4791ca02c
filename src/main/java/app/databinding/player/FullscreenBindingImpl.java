/*
 * Concrete binding for the fullscreen layout. It maps the inflated views into eleven slots, copies
 * them into the base fields and registers the two included bindings as children. The dirty flags
 * keep one bit per child change and one bit for a full invalidation. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each deal with this binding's own
 * state first and then forward to both children. No expressions are evaluated, so executing
 * bindings only clears the flags and runs the children.
 */
package app.databinding.player;

import android.util.SparseIntArray;
import android.view.SurfaceView;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.feed.ui.BindingIds;
import app.feed.ui.LayoutIds;
import app.feed.ui.ViewIds;

import br.com.miretec.designsystem.fonticon.FontIcon;

public class FullscreenBindingImpl extends FullscreenBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludedViews = new ViewDataBinding.IncludedLayouts(11);

  private static final SparseIntArray sViewsWithIds;

  static {
      // Slot 1 hosts the post detail include, whose binding lands in slot 3. Likewise, slot 2
      // hosts the social control include in slot 4.
      sIncludedViews.setIncludes(1, new String[]{"feed_fullscreen_post_detail"}, new int[]{3}, new int[]{LayoutIds.feed_fullscreen_post_detail});
      sIncludedViews.setIncludes(2, new String[]{"feed_fullscreen_social_control"}, new int[]{4}, new int[]{LayoutIds.feed_fullscreen_social_control});
      // Views found by id fill slots 5 to 10; for example, the view with seek_bar lands in slot 9
      // and becomes seekBar.
      sViewsWithIds = new SparseIntArray();
      sViewsWithIds.put(ViewIds.video_surface, 5);
      sViewsWithIds.put(ViewIds.play_icon, 6);
      sViewsWithIds.put(ViewIds.close_icon, 7);
      sViewsWithIds.put(ViewIds.pause_icon, 8);
      sViewsWithIds.put(ViewIds.seek_bar, 9);
      sViewsWithIds.put(ViewIds.time_label, 10);
  }

  private final ConstraintLayout rootContainer;

  /**
   * Bits: 0x1 means post detail changed, 0x2 means social control changed, and 0x4 means full
   * invalidation. The constructor's invalidateAll replaces the all-ones starting value with 0x4.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public FullscreenBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludedViews, sViewsWithIds));
  }

  private FullscreenBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A local field count of 2 covers the two child bindings, watched as fields 0 and 1. Slots 1
    // to 10 fill the base fields by index and slot 0 becomes rootContainer, so these indexes must
    // agree with the static tables.
    super(bindingComponent, root, 2, (FontIcon) bindings[6], (FontIcon) bindings[8], (ConstraintLayout) bindings[1], (PlayerBindingBase) bindings[3], (ConstraintLayout) bindings[2], (MiniPlayerBindingBase) bindings[4], (FontIcon) bindings[7], (SurfaceView) bindings[5], (TextView) bindings[10], (AppCompatSeekBar) bindings[9]);
    this.rootContainer = (ConstraintLayout) bindings[0];
    this.rootContainer.setTag(null);
    this.controlsLayout.setTag(null);
    // Registers the child, so that its rebind requests are routed through this binding.
    setContainedBinding(this.postDetailBinding);
    this.rootLayout.setTag(null);
    setContainedBinding(this.socialControlBinding);
    setRootTag(root);
    // Marks this binding and both children dirty and schedules the first rebind.
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Own flags are read under the lock and children outside it; a pending child therefore makes
    // this binding pending too.
    if (postDetailBinding.hasPendingBindings()) {
      return true;
    }
    if (socialControlBinding.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigning instead of OR-ing drops any child-change bits, since a full rebind covers them.
      mDirtyFlags = 0x4L;
    }
    postDetailBinding.invalidateAll();
    socialControlBinding.invalidateAll();
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int LocalFieldId, Object object, int fieldId) {
    // Local field 0 is the post detail child and 1 is the social control child; any other id
    // reports no change.
    switch (LocalFieldId) {
      case 0 :
        return onChangePostDetail((PlayerBindingBase) object, fieldId);
      case 1 :
        return onChangeSocialControl((MiniPlayerBindingBase) object, fieldId);
    }
    return false;
  }

  private boolean onChangePostDetail(PlayerBindingBase PostDetail, int fieldId) {
    // Only a change to all of the child's fields sets the bit and returns true; any other field id
    // leaves the flags alone.
    if (fieldId == BindingIds._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeSocialControl(MiniPlayerBindingBase SocialControl, int fieldId) {
    if (fieldId == BindingIds._all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    postDetailBinding.setLifecycleOwner(lifecycleOwner);
    socialControlBinding.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Flags are cleared before the children run, so a change arriving during execution sets a
      // fresh bit and is not lost.
      mDirtyFlags = 0;
    }
    executeBindingsOn(postDetailBinding);
    executeBindingsOn(socialControlBinding);
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return true;
  }
}

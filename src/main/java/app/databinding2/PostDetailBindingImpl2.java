/*
 * Binds the social post card and keeps the binding of its one included layout in step with it. The
 * static tables size mapBindings to 21 slots: the CardView root in 0, an inner ConstraintLayout in
 * 1 that holds the include, the included binding in 2, and 18 views found by id in 3 to 20. The
 * card has no binding expressions of its own, so executeBindings only clears mDirtyFlags and runs
 * the included binding. invalidateAll, hasPendingBindings and setLifecycleOwner each reach the
 * child as well.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.resources.BindingVariables;
import app.resources.LayoutIds;
import app.resources.ViewIds;

import br.com.miretec.viewpager.utils.NestedScrollableRecyclerView;

import com.airbnb.lottie.LottieAnimationView;

public class PostDetailBindingImpl2 extends PostDetailBinding3 {
  private static final ViewDataBinding.IncludedLayouts includedLayouts;

  private static final SparseIntArray viewsWithIds;

  /**
   * Starts with all bits set; the constructor's invalidateAll then writes 2, the full-rebind bit,
   * and bit 1 is ORed in when the included binding reports a change.
   */
  private long mDirtyFlags = -1L;

  private final CardView mboundView0;

  private final ConstraintLayout mboundView1;

  static {
    includedLayouts = new ViewDataBinding.IncludedLayouts(21);
    // The include sits inside slot 1 and its binding goes to slot 2, which the constructor casts
    // to GuidelineButtonBinding.
    includedLayouts.setIncludes(1, new String[] {"social_card_post_detail_v2"}, new int[] {2}, new int[] {LayoutIds.social_card_post_detail_v2});
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(ViewIds.post_comment_list, 3);
    viewsWithIds.put(ViewIds.post_guideline, 4);
    viewsWithIds.put(ViewIds.post_share_icon, 5);
    viewsWithIds.put(ViewIds.post_avatar_image, 6);
    viewsWithIds.put(ViewIds.post_loading_animation, 7);
    viewsWithIds.put(ViewIds.post_footer_text, 8);
    viewsWithIds.put(ViewIds.post_like_animation, 9);
    viewsWithIds.put(ViewIds.post_like_count_text, 10);
    viewsWithIds.put(ViewIds.post_more_button, 11);
    viewsWithIds.put(ViewIds.post_more_text, 12);
    viewsWithIds.put(ViewIds.post_content_group, 13);
    viewsWithIds.put(ViewIds.post_comment_count_text, 14);
    viewsWithIds.put(ViewIds.post_footer_group, 15);
    viewsWithIds.put(ViewIds.post_icon_image, 16);
    viewsWithIds.put(ViewIds.post_price_text, 17);
    viewsWithIds.put(ViewIds.post_subtitle_text, 18);
    viewsWithIds.put(ViewIds.post_title_text, 19);
    viewsWithIds.put(ViewIds.post_more_group, 20);
  }

  public PostDetailBindingImpl2(DataBindingComponent bindingComponent,
      View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, includedLayouts, viewsWithIds));
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // The layout declares no variables.
    return false;
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (this.mDirtyFlags != 0L) {
        return true;
      }
    }
    // Checked outside the lock because the child keeps its own flags; the card is pending if
    // either it or the included binding is.
    if (this.postDetail.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      this.mDirtyFlags = 2L;
    }
    this.postDetail.invalidateAll();
    requestRebind();
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    this.postDetail.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0:
        return onChangeIncludedCard((GuidelineButtonBinding)object, fieldId);
    }
    return false;
  }

  private boolean onChangeIncludedCard(GuidelineButtonBinding postDetail,
      int fieldId) {
    // Only a whole-object change (_all) marks this binding dirty; returning true makes the base
    // class request a rebind, and other field ids are ignored.
    if (fieldId == BindingVariables._all) {
      synchronized(this) {
        this.mDirtyFlags |= 1L;
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      this.mDirtyFlags = 0L;
    }
    // Runs the included binding's pending work as part of this pass.
    ViewDataBinding.executeBindingsOn(this.postDetail);
  }

  private PostDetailBindingImpl2(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Each cast index must match the slot the static block gave that id; for example
    // post_guideline was put in slot 4, which becomes the guideline field.
    super(bindingComponent, root, 1, (Guideline) bindings[4], (LottieAnimationView) bindings[7], (ImageView) bindings[6], (GuidelineButtonBinding) bindings[2], (TextView) bindings[19], (ImageView) bindings[16], (TextView) bindings[18], (TextView) bindings[17], (Group) bindings[13], (Group) bindings[15], (TextView) bindings[8], (NestedScrollableRecyclerView) bindings[3], (TextView) bindings[14], (LottieAnimationView) bindings[9], (TextView) bindings[10], (ImageView) bindings[5], (Group) bindings[20], (ImageButton) bindings[11], (TextView) bindings[12]);
    this.mboundView0 = (CardView) bindings[0];
    this.mboundView0.setTag((Object)null);
    this.mboundView1 = (ConstraintLayout) bindings[1];
    this.mboundView1.setTag((Object)null);
    // Linking the child routes its rebind requests through this binding, so both bind in one pass.
    setContainedBinding(this.postDetail);
    setRootTag(root);
    invalidateAll();
  }
}

/*
 * Binds the icon card layout, which has no variables, so it only maps views and runs an empty
 * binding pass. invalidateAll sets bit 0x1, hasPendingBindings reports it, and executeBindings
 * clears it without touching any view.
 */
package app.ui.binding5;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import res.ViewIds;

public class IconCardBindingImpl extends IconCardBinding {

  private long mDirtyFlags = -1;

  @SuppressWarnings("UnsafeResolveMethod")
  public IconCardBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // Eight slots are mapped: index 0 is the root MaterialCardView, and sViewsWithIds assigns
    // indexes 1 to 7 by view id.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  @NonNull
  private final MaterialCardView cardView;

  @SuppressWarnings("ConstantConditions")
  private IconCardBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root,
      @NonNull Object[] viewBindings) {
    // Each cast index matches sViewsWithIds: left icon 1, title 2, subtitle 3, divider 4, badge 5,
    // right icon 6 and detail 7. They are passed in the order the base constructor declares.
    super(bindingComponent, root, 0, (AppCompatImageView)viewBindings[1], (AppCompatImageView)viewBindings[6], (View)viewBindings[4], (TextView)viewBindings[2], (TextView)viewBindings[3], (TextView)viewBindings[7], (TextView)viewBindings[5]);
    this.cardView = (MaterialCardView)viewBindings[0];
    this.cardView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  /**
   * The layout declares no variables, so every id is accepted and nothing is stored.
   */
  @Override
  public boolean setVariable(int variableId, Object variable) {
    return true;
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
    // No local fields are observed (the count is 0), so no change notification can mark this
    // binding dirty.
    return false;
  }

  @Override
  @SuppressWarnings("ConstantConditions")
  protected void executeBindings() {
    // Clearing the flags is the whole pass, and it turns hasPendingBindings false after the first
    // run.
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @NonNull
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(ViewIds.LEFT_ICON, 1);
    sViewsWithIds.put(ViewIds.TITLE_VIEW, 2);
    sViewsWithIds.put(ViewIds.SUBTITLE_VIEW, 3);
    sViewsWithIds.put(ViewIds.DIVIDER, 4);
    sViewsWithIds.put(ViewIds.BADGE_VIEW, 5);
    sViewsWithIds.put(ViewIds.RIGHT_ICON, 6);
    sViewsWithIds.put(ViewIds.DETAIL_VIEW, 7);
  }
}

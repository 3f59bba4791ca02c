/*
 * Concrete binding for member_get_member_fragment that maps fifteen slots, including an included
 * toolbar layout, and keeps its own dirty flags in step with the toolbar's nested binding. The
 * static tables drive mapBindings, the private constructor hands the slots to the base class, and
 * the toolbar is observed as local field 0. invalidateAll, hasPendingBindings, setLifecycleOwner
 * and executeBindings each also forward to the toolbar binding, so the two bindings behave as one
 * unit.
 */
package br.com.miretec.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import br.com.miretec.R;
import br.com.miretec.toolkit.view.LoadingView;

public class MemberGetMemberFragmentBindingImpl extends MemberGetMemberFragmentBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Fifteen slots match the count given to mapBindings. setIncludes records that the view in
    // slot 0 holds the common_simple_toolbar include, whose binding goes into slot 1.
    sIncludes = new ViewDataBinding.IncludedLayouts(15);
    sIncludes.setIncludes(0, 
        new String[] {"common_simple_toolbar"},
        new int[] {1},
        new int[] {br.com.miretec.R.layout.common_simple_toolbar});
    // The remaining ids fill slots 2 to 14. The loading id is read from another package's R class
    // but is placed the same way.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.empty_screen_layout, 2);
    sViewsWithIds.put(R.id.mgm_content, 3);
    sViewsWithIds.put(R.id.share_options_card, 4);
    sViewsWithIds.put(R.id.whatsapp_share_content, 5);
    sViewsWithIds.put(R.id.messanger_share_content, 6);
    sViewsWithIds.put(R.id.more_options_share_content, 7);
    sViewsWithIds.put(R.id.scroll_container, 8);
    sViewsWithIds.put(R.id.coupon_header, 9);
    sViewsWithIds.put(R.id.share_content_illustrative_image, 10);
    sViewsWithIds.put(R.id.your_coupon_label, 11);
    sViewsWithIds.put(R.id.coupon_content, 12);
    sViewsWithIds.put(R.id.coupon_disclaimer, 13);
    sViewsWithIds.put(comeya.android.R.id.loading, 14);
  }
  // views
  @NonNull
  private final android.support.constraint.ConstraintLayout mboundView0;

  public MemberGetMemberFragmentBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }
  private MemberGetMemberFragmentBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // localFieldCount 1 covers the toolbar binding, the only observed field. Slot order again
    // differs from parameter order: couponContent is 12, toolbar is 1.
    super(bindingComponent, root, 1
        , (android.widget.Button) bindings[12]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[9]
        , (android.widget.LinearLayout) bindings[2]
        , (LoadingView) bindings[14]
        , (android.widget.ImageButton) bindings[6]
        , (android.widget.RelativeLayout) bindings[3]
        , (android.widget.ImageButton) bindings[7]
        , (android.support.v4.widget.NestedScrollView) bindings[8]
        , (android.widget.ImageView) bindings[10]
        , (android.support.v7.widget.CardView) bindings[4]
        , (br.com.miretec.databinding.CommonSimpleToolbarBinding) bindings[1]
        , (android.widget.ImageButton) bindings[5]
        , (android.widget.TextView) bindings[11]
        );
    this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
    // Clears the root ConstraintLayout's tag. setRootTag then links this binding to the root so
    // bind can find it later.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x2 marks a full rebind. Bit 0x1 is kept for toolbar changes and is set in
      // onChangeToolbar.
      mDirtyFlags = 0x2L;
    }
    // The nested toolbar is invalidated too, so both bindings redo all their work on the next
    // pass.
    toolbar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the toolbar counts as pending here, even when this binding's own flags are
    // clear.
    if (toolbar.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passes the same owner on, so the included toolbar shares this binding's lifecycle owner.
    toolbar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field 0 is the toolbar binding. No other local id exists, so any other id returns
    // false.
    switch (localFieldId) {
      case 0 :
        return onChangeToolbar((br.com.miretec.databinding.CommonSimpleToolbarBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeToolbar(br.com.miretec.databinding.CommonSimpleToolbarBinding Toolbar, int fieldId) {
    switch (fieldId) {
      // Only fieldId 0 marks the toolbar as changed. It ORs in bit 0x1 and keeps any 0x2 already
      // set, so 0x2 becomes 0x3, then returns true. Other ids leave the flags alone and return
      // false.
      case 0: {
        synchronized(this) {
          mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Runs the toolbar's pending bindings within this same pass, after this binding's flags are
    // cleared.
    executeBindingsOn(toolbar);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}

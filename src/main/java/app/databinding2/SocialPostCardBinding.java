/*
 * Binds the social post card. It maps eighteen slots from the view tree into CardDetailBinding's
 * fields, keeps the root container privately and observes the included postDetail binding as its
 * single local field. Each state change touches this binding's dirty flags under its lock and then
 * forwards to postDetail. Invalidation, pending checks, lifecycle owner and binding passes thus
 * stay in step across both layouts.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import br.com.miretec.viewpager.utils.NestedScrollableRecyclerView;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Eighteen slots: root at 0, the included postDetail at 1 and sixteen id-mapped views at 2 to 17.
 */
public class SocialPostCardBinding extends CardDetailBinding {
    private static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(18);

    private static final SparseIntArray viewsWithIds;

    /**
     * Root container from slot 0; the base class keeps no field for it.
     */
    private final ConstraintLayout mboundView0;

    /**
     * Every bit is set, so the card counts as pending until the constructor's invalidateAll.
     */
    private long dirtyFlags = -1L;

    public SocialPostCardBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, includes, viewsWithIds));
    }

    private SocialPostCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base order, not slot order. For example, the comment list in slot 2
        // becomes socialContentList and the animation in slot 3 becomes imageLikeAnimation.
        super(bindingComponent, root, 1,
            (LottieAnimationView) bindings[3],
            (ButtonRowBinding) bindings[1],
            (TextView) bindings[16],
            (ImageView) bindings[13],
            (TextView) bindings[15],
            (TextView) bindings[14],
            (Group) bindings[9],
            (Group) bindings[12],
            (TextView) bindings[4],
            (NestedScrollableRecyclerView) bindings[2],
            (TextView) bindings[10],
            (LottieAnimationView) bindings[5],
            (TextView) bindings[6],
            (TextView) bindings[11],
            (Group) bindings[17],
            (ImageButton) bindings[7],
            (TextView) bindings[8]);
        mboundView0 = (ConstraintLayout) bindings[0];
        mboundView0.setTag(null);
        // Links postDetail to this binding so the two rebind together.
        setContainedBinding(postDetail);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x2 marks a full rebind; 0x1 is kept for changes postDetail reports.
                dirtyFlags = 0x2L;
        }
        postDetail.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // The card is still pending if only postDetail has work queued.
        if (postDetail.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        postDetail.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is postDetail, passed in as the changed object; other ids report
                // no change.
                return onChangeSocialViewModel((ButtonRowBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeSocialViewModel(ButtonRowBinding SocialViewModel, int fieldId) {
        // Only an all-properties notification sets bit 0x1; any other field id returns false and
        // triggers nothing.
        if (fieldId == app.resources.BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
        // Flags are cleared before postDetail runs, so a change it raises meanwhile stays set for
        // the next pass.
        executeBindingsOn(this.postDetail);
    }

    static {
        // The include's tag name and layout id let the mapping find the included root and bind it
        // into its slot.
        includes.setIncludes(0, new String[] {"social_card_post_detail"},
            new int[] {1}, new int[] {app.resources.LayoutIds.social_card_post_detail});
        // Maps each view id to its slot from 2 to 17; the casts in the private constructor must
        // agree with this table.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(app.resources.ViewIds.comments_list, 2);
        viewsWithIds.put(app.resources.ViewIds.post_animation, 3);
        viewsWithIds.put(app.resources.ViewIds.comment_count_text, 4);
        viewsWithIds.put(app.resources.ViewIds.like_animation, 5);
        viewsWithIds.put(app.resources.ViewIds.share_text, 6);
        viewsWithIds.put(app.resources.ViewIds.menu_button, 7);
        viewsWithIds.put(app.resources.ViewIds.extra_text, 8);
        viewsWithIds.put(app.resources.ViewIds.header_group, 9);
        viewsWithIds.put(app.resources.ViewIds.like_count_text, 10);
        viewsWithIds.put(app.resources.ViewIds.message_text, 11);
        viewsWithIds.put(app.resources.ViewIds.footer_group, 12);
        viewsWithIds.put(app.resources.ViewIds.avatar, 13);
        viewsWithIds.put(app.resources.ViewIds.date_text, 14);
        viewsWithIds.put(app.resources.ViewIds.name_text, 15);
        viewsWithIds.put(app.resources.ViewIds.post_title_text, 16);
        viewsWithIds.put(app.resources.ViewIds.action_group, 17);
    }
}

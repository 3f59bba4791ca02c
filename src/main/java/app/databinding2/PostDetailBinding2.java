/*
 * Concrete binding for the post detail screen. It maps twelve slots, casts them into the base
 * class fields, and keeps the root ConstraintLayout privately. The included layout's
 * ButtonRowBinding is treated as a child whose state is tied to the parent: invalidateAll marks
 * bit 2 and invalidates the child, a full change report from the child sets bit 1, and
 * executeBindings clears both before running the child's pending bindings. The child also receives
 * the parent's lifecycle owner and counts toward hasPendingBindings.
 */
package app.databinding2;

import app.resources.AppResources;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import br.com.miretec.viewpager.utils.NestedScrollableRecyclerView;

import com.airbnb.lottie.LottieAnimationView;

public class PostDetailBinding2 extends PostDetailBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(12);

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 holds the include of social_card_post_detail, and its binding becomes slot 1. The
        // array size of 12 matches the slot count.
        sIncludes.setIncludes(
                0,
                new String[]{"social_card_post_detail"},
                new int[]{1},
                new int[]{AppResources.LayoutIds.social_card_post_detail}
        );
        // Ids take slots 2 to 11, and the private constructor relies on these exact numbers.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(AppResources.ViewIds.post_detail_list, 2);
        sViewsWithIds.put(AppResources.ViewIds.post_detail_header_animation, 3);
        sViewsWithIds.put(AppResources.ViewIds.post_detail_title, 4);
        sViewsWithIds.put(AppResources.ViewIds.post_detail_loading_animation, 5);
        sViewsWithIds.put(AppResources.ViewIds.post_detail_status, 6);
        sViewsWithIds.put(AppResources.ViewIds.post_detail_close_button, 7);
        sViewsWithIds.put(AppResources.ViewIds.post_detail_footer, 8);
        sViewsWithIds.put(AppResources.ViewIds.post_detail_content_group, 9);
        sViewsWithIds.put(AppResources.ViewIds.post_detail_subtitle, 10);
        sViewsWithIds.put(AppResources.ViewIds.post_detail_counter, 11);
    }

    @NonNull
    private final ConstraintLayout container;

    // dirty flag
    private long dirtyFlags = -1L;

    public PostDetailBinding2(@NonNull
                              DataBindingComponent bindingComponent,
                              @NonNull
                                      View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    /**
     * Only a change to all properties of the child marks bit 1 and asks for a rebind; narrower
     * changes return false. Example: after a pass the flags are 0, this sets them to 1, and the
     * next pass resets them.
     */
    private boolean onChangeViewModel(ButtonRowBinding instance, int instanceResId) {
        if (instanceResId == AppResources.BindingVariables._all) {
            synchronized (this) {
                dirtyFlags |= 1;
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (postDetail.hasPendingBindings()) {
            return true;
        }
        return false;
    }


    @Override
    public void invalidateAll() {
        synchronized (this) {

            dirtyFlags = 2;
        }
        // The child is invalidated before requestRebind so that executeBindingsOn finds its work
        // already marked.
        postDetail.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        postDetail.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(postDetail);
    }

    @Override
    protected boolean onFieldChange(int fieldIndex, Object observable, int fieldId) {
        switch (fieldIndex) {
            case 0 -> {
                return onChangeViewModel((ButtonRowBinding) observable, fieldId
                );
            }
        }
        return false;
    }

    private PostDetailBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go to fields by number, not by name. For example, slot 3
        // (post_detail_header_animation) becomes imageLikeAnimation, slot 4 (post_detail_title)
        // becomes socialCarouselItemCounter, and slot 8 (post_detail_footer) becomes
        // socialShareText.
        super(bindingComponent, root, 1, (LottieAnimationView) bindings[3], (ButtonRowBinding) bindings[1], (Group) bindings[9], (TextView) bindings[4],
                (NestedScrollableRecyclerView) bindings[2], (TextView) bindings[10], (LottieAnimationView) bindings[5], (TextView) bindings[6],
                (TextView) bindings[11], (ImageButton) bindings[7], (TextView) bindings[8]);
        this.container = (ConstraintLayout) bindings[0];
        this.container.setTag(null);
        // Must come before invalidateAll so the child's rebind request is handled through this
        // binding.
        setContainedBinding(postDetail);
        setRootTag(root);
        invalidateAll();
    }
}

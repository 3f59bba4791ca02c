/*
 * Concrete binding for a card row. It finds the card's views once, hands them to the superclass
 * fields, and then only tracks whether a rebind is pending. The public constructor calls
 * mapBindings with nine slots. The private constructor casts each slot to its view type, tags the
 * root, and calls invalidateAll so the first binding pass is scheduled. The layout has no
 * expressions, so executeBindings just clears the dirty flag.
 */
package app.databinding2;

import app.resources.AppResources;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public class CardLayoutBinding extends AnimatedRowBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps each view id to its slot in the array mapBindings returns. Slot 0 is left for the root
     * ConstraintLayout, so these ids take slots 1 to 8.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(AppResources.ViewIds.card_first_image, 1);
        sViewsWithIds.put(AppResources.ViewIds.card_second_image, 2);
        sViewsWithIds.put(AppResources.ViewIds.card_divider, 3);
        sViewsWithIds.put(AppResources.ViewIds.card_subtitle, 4);
        sViewsWithIds.put(AppResources.ViewIds.card_title, 5);
        sViewsWithIds.put(AppResources.ViewIds.card_status, 6);
        sViewsWithIds.put(AppResources.ViewIds.card_animation, 7);
        sViewsWithIds.put(AppResources.ViewIds.card_barrier, 8);
    }


    // dirty flag
    private long dirtyFlags = -1L;

    public CardLayoutBinding(@NonNull
                             DataBindingComponent bindingComponent,
                             @NonNull
                                     View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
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

            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int fieldIndex, Object observable, int fieldId) {
        return false;
    }

    private CardLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from the superclass parameter order. For example, slot 8
        // (card_barrier) is the second view passed, and slot 5 (card_title) is the fifth.
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[0], (Barrier) bindings[8], (ImageView) bindings[1], (ImageView) bindings[2],
                (TextView) bindings[5], (View) bindings[3], (TextView) bindings[4], (LottieAnimationView) bindings[7], (TextView) bindings[6]);
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}

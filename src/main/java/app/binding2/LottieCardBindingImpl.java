/*
 * Concrete binding for lottie_card with no bound variables, built from an array of root views
 * rather than a single root. mapBindings scans those roots into a 7-slot array. Slots 4 to 6 come
 * from viewIds, and slots 0 to 3 are the views whose tags the constructor clears. The private
 * constructor passes the slots on by index, and executeBindings only clears the dirty flag.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;

import app.res.ChatIds;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;

public class LottieCardBindingImpl extends LottieCardBinding {

    @Nullable
    private static final IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewIds = new SparseIntArray();

    static {
        // The id-mapped views fill slots 4 to 6, above the four tagged views in slots 0 to 3.
        viewIds.put(ChatIds.animation_view, 4);
        viewIds.put(ChatIds.icon_view, 5);
        viewIds.put(ChatIds.icon_view2, 6);
    }

    /**
     * Starts at -1 so the binding reports pending work before its first executeBindings.
     */
    private long pendingFlags = -1L;

    public LottieCardBindingImpl(DataBindingComponent component, View[] view) {
        // 7 is the slot count, indices 0 to 6, as cast in the private constructor.
        this(component, view, mapBindings(component, view, 7, includes, viewIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (pendingFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            pendingFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        return false;

    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            pendingFlags = 0;
        }
    }

    private LottieCardBindingImpl(DataBindingComponent component, View[] view, Object[] bindings) {
        // Only the first view in the array becomes the binding's root view.
        super(component, view[0], 0, (ImageView) bindings[1],
            (AppCompatImageView) bindings[5],
            (AppCompatImageView) bindings[6],
            (MaterialCardView) bindings[3], (ImageView) bindings[2],
            (ImageView) bindings[0],
            (LottieAnimationView) bindings[4]);

        // Clears the layout's binding tags once the views are resolved.
        this.imageView.setTag(null);
        this.cardView.setTag(null);
        this.imageView2.setTag(null);
        this.rootImageView.setTag(null);
        // The array overload of setRootTag tags every root view in view with this binding, not
        // just view[0].
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return false;
    }
}

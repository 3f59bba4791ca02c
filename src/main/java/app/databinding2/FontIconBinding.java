/*
 * Concrete binding for the font icon item. It maps the layout's views into five slots, passes them
 * to the base class fields, and then only tracks whether a rebind is pending. The layout has no
 * variables or expressions, so setVariable refuses every id and executeBindings just clears the
 * flag.
 */
package app.databinding2;

import app.resources.AppResources;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import br.com.miretec.designsystem.fonticon.FontIcon;

import com.airbnb.lottie.LottieAnimationView;

public class FontIconBinding extends FontIconBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Slot 0 is the root container. These four ids take slots 1 to 4, which the private
     * constructor reads back by number.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(AppResources.ViewIds.font_icon_divider, 1);
        sViewsWithIds.put(AppResources.ViewIds.font_icon_animation, 2);
        sViewsWithIds.put(AppResources.ViewIds.font_icon_label, 3);
        sViewsWithIds.put(AppResources.ViewIds.font_icon, 4);
    }


    // dirty flag
    private long dirtyFlags = -1L;

    public FontIconBinding(@NonNull
                           DataBindingComponent bindingComponent,
                           @NonNull
                                   View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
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

    private FontIconBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4 (font_icon) is passed before slots 2 and 3 because the base constructor takes the
        // icon third, after the container and divider.
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[0], (View) bindings[1], (FontIcon) bindings[4], (LottieAnimationView) bindings[2],
                (TextView) bindings[3]);
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}

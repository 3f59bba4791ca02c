/*
 * Concrete binding for a layout of guidelines, a font icon, four text views, an image view and a
 * plain view, with no bound variables. The public constructor has ViewDataBinding.mapBindings
 * collect the root and eleven id-mapped views into a 12-slot array. The private constructor hands
 * them to FontIconItemBinding by index. Since nothing is bound, executeBindings only clears the
 * dirty flag.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.res.ChatIds;
import br.com.miretec.designsystem.fonticon.FontIcon;

public class FeedbackLayoutBindingImpl extends FontIconItemBinding {

    @Nullable
    private static final IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        // Each id maps to its slot in the bindings array. Slot 0 is left for the root layout, so
        // the indices run from 1 to 11 and fit the 12 slots requested below.
        viewIds.put(ChatIds.guideline3, 1);
        viewIds.put(ChatIds.guideline, 2);
        viewIds.put(ChatIds.guideline1, 3);
        viewIds.put(ChatIds.guideline2, 4);
        viewIds.put(ChatIds.font_icon, 5);
        viewIds.put(ChatIds.text_view1, 6);
        viewIds.put(ChatIds.text_view2, 7);
        viewIds.put(ChatIds.text_view3, 8);
        viewIds.put(ChatIds.text_view, 9);
        viewIds.put(ChatIds.image_view, 10);
        viewIds.put(ChatIds.view, 11);
    }

    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * Starts at -1 so every bit is set and hasPendingBindings reports true before the first
     * executeBindings.
     */
    private long pendingFlags = -1L;

    public FeedbackLayoutBindingImpl(@Nullable DataBindingComponent component, @NonNull View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 12, includes, viewIds));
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
            // Bit 0x1 is the only flag this binding uses; it keeps hasPendingBindings true until
            // executeBindings clears it.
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

    private FeedbackLayoutBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        // The casts follow the viewIds slots. For example, text_view maps to slot 9 and becomes
        // textView, and guideline3 maps to slot 1 and becomes the last guideline argument.
        super(component, view, 0, (TextView) bindings[9],
            (AppCompatImageView) bindings[10],
            (TextView) bindings[6], (FontIcon) bindings[5],
            (View) bindings[11], (Guideline) bindings[2],
            (Guideline) bindings[3], (Guideline) bindings[4],
            (Guideline) bindings[1], (TextView) bindings[7],
            (TextView) bindings[8]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the layout's binding tag on the root once it is resolved; setRootTag below then
        // associates view with this binding.
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return false;
    }
}

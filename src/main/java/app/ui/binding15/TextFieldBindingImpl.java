/*
 * Concrete text-field binding that locates the input layout and edit text by id and binds no data;
 * its dirty flag only records the initial invalidation, which executeBindings clears.
 */
package app.ui.binding15;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import br.com.miretec.designsystem.textfield.TextInputLayout;

import com.google.android.material.textfield.TextInputEditText;

import res.ViewIds;

public class TextFieldBindingImpl
        extends TextFieldBindingBase
{
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();
    private long dirtyFlags = -1L;
    private final FrameLayout rootFrame;

    static
    {
        // Both children are found by id here, the layout in slot 1 and the edit text in slot 2,
        // with slot 0 left for the root FrameLayout, so three slots go to mapBindings.
        VIEW_IDS.put(ViewIds.TEXT_FIELD_INPUT_LAYOUT, 1);
        VIEW_IDS.put(ViewIds.TEXT_FIELD_INPUT, 2);
    }

    public TextFieldBindingImpl(DataBindingComponent paramDataBindingComponent, View paramView)
    {
        this(paramDataBindingComponent, paramView, mapBindings(paramDataBindingComponent, paramView, 3, INCLUDES, VIEW_IDS));
    }

    private TextFieldBindingImpl(DataBindingComponent paramDataBindingComponent, View paramView, Object[] paramArrayOfObject)
    {
        // Zero observable fields are registered, which is why onFieldChange always returns false.
        super(paramDataBindingComponent, paramView, 0, (TextInputEditText)paramArrayOfObject[2], (TextInputLayout)paramArrayOfObject[1]);
        this.rootFrame = ((FrameLayout)paramArrayOfObject[0]);
        this.rootFrame.setTag(null);
        setRootTag(paramView);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings()
    {
        synchronized (this)
        {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll()
    {
        synchronized (this)
        {
            // Bit 1 is the only flag; hasPendingBindings stays true from construction until the
            // first executeBindings clears it.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int paramInt1, Object paramObject, int paramInt2)
    {
        return false;
    }

    @Override
    protected void executeBindings()
    {
        synchronized (this)
        {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any id without storing a value, because this binding has no variables.
        return true;
    }
}

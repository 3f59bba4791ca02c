/*
 * Abstract binding for a plain text field layout that exposes the edit text and its
 * TextInputLayout and declares no variables. inflate uses the default component and leaves the
 * root unattached with no parent, so the caller adds it to a view hierarchy.
 */
package app.ui.binding15;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.miretec.designsystem.textfield.TextInputLayout;

import com.google.android.material.textfield.TextInputEditText;

import res.LayoutIds;

public abstract class TextFieldBindingBase
        extends ViewDataBinding
{
    public final TextInputEditText input;
    public final TextInputLayout inputLayout;

    protected TextFieldBindingBase(Object paramObject, View paramView, int paramInt, TextInputEditText paramTextInputEditText, TextInputLayout paramTextInputLayout)
    {
        super(paramObject, paramView, paramInt);
        this.input = paramTextInputEditText;
        this.inputLayout = paramTextInputLayout;
    }

    public static TextFieldBindingBase inflate(LayoutInflater paramLayoutInflater)
    {
        return inflateWithComponent(paramLayoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TextFieldBindingBase inflateWithComponent(LayoutInflater paramLayoutInflater, Object paramObject)
    {
        // The cast fails with a ClassCastException if the layout id is bound to a different
        // binding class.
        return (TextFieldBindingBase)inflateInternal(paramLayoutInflater, LayoutIds.TEXT_FIELD, null, false, paramObject);
    }
}

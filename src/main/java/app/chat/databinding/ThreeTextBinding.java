/*
 * Exposes the three_text layout's constraint layout and three text views, and inflates that layout
 * through the data binding library.
 */
package app.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources.ids5.LayoutIds;

public abstract class ThreeTextBinding extends ViewDataBinding {
    public final ConstraintLayout constraintLayout;
    public final TextView firstText;
    public final TextView secondText;
    public final TextView thirdText;

    /**
     * Stores the views it is given in the order constraint layout, first, second, third; the
     * caller decides which view fills each position.
     */
    protected ThreeTextBinding(Object obj, View view, int i, ConstraintLayout constraintLayout, TextView textView, TextView textView2, TextView textView3) {
        super(obj, view, i);
        this.constraintLayout = constraintLayout;
        this.firstText = textView;
        this.secondText = textView2;
        this.thirdText = textView3;
    }

    /**
     * Uses the default component; z says whether the inflated root is attached to viewGroup.
     */
    public static ThreeTextBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ThreeTextBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        // Inflates LayoutIds.three_text and casts the library's result to this type.
        return (ThreeTextBinding) ViewDataBinding.inflateInternal(layoutInflater, LayoutIds.three_text, viewGroup, z, obj);
    }
}

/*
 * Declares the abstract binding type for a layout with four text views, exposed as firstText
 * through fourthText. inflate supplies the default binding component to inflateWith, which passes
 * LayoutIds.c to inflateInternal with a null parent and attachToParent false.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import app.resources11.LayoutIds;

public abstract class TextViewsBinding extends ViewDataBinding {
    public final TextView firstText;
    public final TextView fourthText;
    public final TextView secondText;
    public final TextView thirdText;
    /**
     * The four TextView arguments map in order to firstText, secondText, thirdText and fourthText;
     * i14 goes to ViewDataBinding unchanged.
     */
    protected TextViewsBinding(Object obj, View view, int i14, TextView textView, TextView textView2, TextView textView3, TextView textView4) {
        super(obj, view, i14);
        this.firstText = textView;
        this.secondText = textView2;
        this.thirdText = textView3;
        this.fourthText = textView4;
    }

    public static TextViewsBinding inflate(LayoutInflater layoutInflater) {
        return inflateWith(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TextViewsBinding inflateWith(LayoutInflater layoutInflater, Object obj) {
        return (TextViewsBinding) ViewDataBinding.inflateInternal(layoutInflater, LayoutIds.c, null, false, obj);
    }
}

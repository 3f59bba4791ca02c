/*
 * Base binding for a layout with a guideline and two text views, holding one variable, an
 * ItemComplementUiModel state, whose setter subclasses implement. The static inflate methods build
 * it from the guideline_text layout with no parent, so the caller attaches the root itself.
 */
package app.ui.binding17;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import res.LayoutRes;
import app.bag.summary.ItemComplementUiModel;

public abstract class GuidelineTextBinding extends ViewDataBinding {
    public final Guideline guideline;
    public final AppCompatTextView firstText;
    public final AppCompatTextView secondText;
    /**
     * Read on each pass; assigned through setState in the implementation.
     */
    protected ItemComplementUiModel state;
    protected GuidelineTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Guideline guideline, AppCompatTextView firstText, AppCompatTextView secondText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.guideline = guideline;
        this.firstText = firstText;
        this.secondText = secondText;
    }
    public abstract void setState(ItemComplementUiModel state);
    /**
     * Uses the default component from DataBindingUtil.
     */
    public static GuidelineTextBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static GuidelineTextBinding inflate(LayoutInflater inflater,
        Object component) {
        // A null parent and attachToRoot false mean the returned root is not in any view hierarchy
        // yet.
        return (GuidelineTextBinding) ViewDataBinding.inflateInternal(inflater, LayoutRes.guideline_text, null, false, component);
    }
    public ItemComplementUiModel getState() {
        return state;
    }
}

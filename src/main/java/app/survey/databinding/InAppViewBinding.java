/*
 * Abstract binding for the in-app view layout, whose only exposed view is the InAppView passed in
 * by the subclass. inflate creates the concrete binding from SurveyBr.inAppView through
 * ViewDataBinding.inflateInternal.
 */
package app.survey.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.donation.resources.SurveyBr;
import br.com.miretec.survey.appreview.presentation.view.InAppView;

public abstract class InAppViewBinding extends ViewDataBinding {
    public final InAppView inAppView;

    protected InAppViewBinding(Object obj, View view, int i, InAppView inAppView) {
        super(obj, view, i);
        this.inAppView = inAppView;
    }

    public static InAppViewBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static InAppViewBinding inflate(LayoutInflater layoutInflater, Object obj) {
        // Inflates without a parent and without attaching, leaving placement of the root to the
        // caller.
        return (InAppViewBinding) ViewDataBinding.inflateInternal(layoutInflater, SurveyBr.inAppView, null, false, obj);
    }
}

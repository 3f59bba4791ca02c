/*
 * Abstract binding for the survey dialog layout that exposes its InAppView. inflate creates the
 * concrete class from SurveyBr.surveyDialog through ViewDataBinding.inflateInternal.
 */
package app.survey.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.donation.resources.SurveyBr;
import br.com.miretec.survey.appreview.presentation.view.InAppView;

public abstract class SurveyDialogBinding extends ViewDataBinding {
    public final InAppView inAppView;

    protected SurveyDialogBinding(Object obj, View view, int i, InAppView inAppView2) {
        super(obj, view, i);
        this.inAppView = inAppView2;
    }

    public static SurveyDialogBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SurveyDialogBinding inflate(LayoutInflater layoutInflater, Object obj) {
        // No parent and no attaching, so the caller places the returned root itself.
        return (SurveyDialogBinding) ViewDataBinding.inflateInternal(layoutInflater, SurveyBr.surveyDialog, null, false, obj);
    }
}

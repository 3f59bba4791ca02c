/*
 * Abstract binding for the survey item layout that exposes its InAppView. inflate builds the
 * concrete class from SurveyBr.surveyItem and accepts a parent and an attach flag.
 */
package app.survey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.donation.resources.SurveyBr;
import br.com.miretec.survey.appreview.presentation.view.InAppView;

public abstract class SurveyItemBinding extends ViewDataBinding {
    public final InAppView inAppView;

    protected SurveyItemBinding(Object obj, View view, int i, InAppView inAppView2) {
        super(obj, view, i);
        this.inAppView = inAppView2;
    }

    /**
     * With z true the root is added to viewGroup; otherwise viewGroup only provides layout
     * parameters.
     */
    public static SurveyItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SurveyItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        return (SurveyItemBinding) ViewDataBinding.inflateInternal(layoutInflater, SurveyBr.surveyItem, viewGroup, z, obj);
    }
}

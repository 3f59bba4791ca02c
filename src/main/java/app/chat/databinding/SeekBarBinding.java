/*
 * Typed handle for the seek_bar layout, exposing the included title binding and a
 * NumericalSeekBar. The static inflate methods inflate the layout through the data-binding library
 * and return the concrete binding it creates. That binding fills both members through the
 * protected constructor.
 */
package app.chat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources.ids5.LayoutIds;

import br.com.miretec.core.toolkit.NumericalSeekBar;

public abstract class SeekBarBinding extends ViewDataBinding {

    /**
     * Holds an included binding rather than a view, so its own views are reached through its
     * members.
     */
    @NonNull
    public final TwoTextBinding surveyQuestionTitle;

    @NonNull
    public final NumericalSeekBar seekBar;

    /**
     * The subclass passes members it has already resolved. localFieldCount tells the base class
     * how many observed fields to track.
     */
    protected SeekBarBinding(Object bindingComponent, View root, int localFieldCount, TwoTextBinding surveyQuestionTitle, NumericalSeekBar seekBar) {
        super(bindingComponent, root, localFieldCount);
        this.surveyQuestionTitle = surveyQuestionTitle;
        this.seekBar = seekBar;
    }

    @androidx.annotation.NonNull
    public static SeekBarBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.NonNull android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static SeekBarBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.NonNull android.view.ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object bindingComponent) {
        // The cast fails at run time if LayoutIds.seek_bar is bound to a different class.
        return (SeekBarBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.seek_bar, root, attachToRoot, bindingComponent);
    }

}

/*
 * Base binding type for the map layout; it exposes the IFoodMap view as mapView. Both inflate
 * methods pass SaveMoneyBR.map_view to ViewDataBinding.inflateInternal as the layout id. The
 * shorter one supplies the default binding component. The boolean decides whether the inflated
 * view is attached to viewGroup.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.miretec.ifoodmap.widget.IFoodMap;

import savemoney.SaveMoneyBR;

public abstract class MapViewBinding extends ViewDataBinding {
    public final IFoodMap mapView;

    protected MapViewBinding(Object obj, View view, int i, IFoodMap iFoodMap) {
        super(obj, view, i);
        this.mapView = iFoodMap;
    }

    public static MapViewBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        return inflateWithComponent(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MapViewBinding inflateWithComponent(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        return (MapViewBinding) ViewDataBinding.inflateInternal(layoutInflater, SaveMoneyBR.map_view, viewGroup, z, obj);
    }
}

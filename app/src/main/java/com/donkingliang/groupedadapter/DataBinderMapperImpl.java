package com.donkingliang.groupedadapter;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The mapper the data binding compiler would generate for the library of this package, which the
 * app's mapper lists among its dependencies. The library binds none of its own layouts here, so
 * every lookup answers "none".
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Null means there is no binding for layoutId here, so a merging mapper goes on to its
        // other mappers.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // 0 means no layout id is known for this tag.
        return 0;
    }

    @Override
    public String convertBrIdToString(int id) {
        // Null means there is no BR name for this id.
        return null;
    }
}

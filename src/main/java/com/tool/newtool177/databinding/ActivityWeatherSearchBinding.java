/*
 * Binds the weather search screen: the search field, the rvPopular and rvCity lists, and the
 * included title bar.
 */
package com.tool.newtool177.databinding;

import android.view.View;
import android.widget.EditText;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;
import com.lsrblgq.hdgy.R;

/**
 * Binding of layout/activity_weather_search.xml (hand-written, generated style).
 */
public abstract class ActivityWeatherSearchBinding extends BaseBinding {
    @NonNull public final LayoutTitleBarBinding includeTitle;
    @NonNull public final EditText etSearch;
    @NonNull public final RecyclerView rvPopular;
    @NonNull public final RecyclerView rvCity;

    protected ActivityWeatherSearchBinding(DataBindingComponent component, View root) {
        // The back button and tv_search share one onClickListener. includeTitle also sets a
        // listener on the back button, and the later setter wins.
        super(component, root, R.id.iv_title_back, R.id.tv_search);
        // Gives includeTitle its own binding, through which the title text is set.
        includeTitle = DataBindingUtil.bind(root.findViewById(R.id.include_title));
        etSearch = root.findViewById(R.id.et_search);
        rvPopular = root.findViewById(R.id.rv_popular);
        rvCity = root.findViewById(R.id.rv_city);
    }
}

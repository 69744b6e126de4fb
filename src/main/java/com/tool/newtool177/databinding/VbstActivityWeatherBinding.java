/*
 * Binds the weather screen with its own title row rather than the shared include. It covers the
 * back image, the title and request texts, the ll layout, tvTemp and two images.
 */
package com.tool.newtool177.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import com.lsrblgq.hdgy.R;

/**
 * Binding of layout/vbst_activity_weather.xml (hand-written, generated style).
 */
public abstract class VbstActivityWeatherBinding extends BaseBinding {
    @NonNull public final ImageView ivTitleBack;
    @NonNull public final TextView tvTitle;
    @NonNull public final TextView tvRequest;
    @NonNull public final LinearLayout ll;
    @NonNull public final TextView tvTemp;
    @NonNull public final ImageView iv01;
    @NonNull public final ImageView iv02;

    protected VbstActivityWeatherBinding(DataBindingComponent component, View root) {
        // The back image, title text and request text share one onClickListener, so a tap on the
        // title reaches the same handler as back.
        super(component, root, R.id.iv_title_back, R.id.tv_title, R.id.tv_request);
        // With no includeTitle binding there is no setTitleStr here; set tvTitle's text directly.
        ivTitleBack = root.findViewById(R.id.iv_title_back);
        tvTitle = root.findViewById(R.id.tv_title);
        tvRequest = root.findViewById(R.id.tv_request);
        ll = root.findViewById(R.id.ll);
        tvTemp = root.findViewById(R.id.tv_temp);
        iv01 = root.findViewById(R.id.iv_01);
        iv02 = root.findViewById(R.id.iv_02);
    }
}

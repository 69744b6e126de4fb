/*
 * Binds the calendar screen: the date, week and lunar texts, the tvYiContent and tvJiContent
 * texts, and the included title bar.
 */
package com.tool.newtool177.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import com.lsrblgq.hdgy.R;

/**
 * Binding of layout/vbst_activity_chinese_calendar.xml (hand-written, generated style).
 */
public abstract class VbstActivityChineseCalendarBinding extends BaseBinding {
    @NonNull public final LayoutTitleBarBinding includeTitle;
    @NonNull public final TextView tvDate;
    @NonNull public final TextView tvWeek;
    @NonNull public final TextView tvLunar;
    @NonNull public final TextView tvYiContent;
    @NonNull public final TextView tvJiContent;

    protected VbstActivityChineseCalendarBinding(DataBindingComponent component, View root) {
        // Four views share onClickListener: the title's back button, the date text, iv_btn_01 and
        // iv_btn_02. tvDate is both shown and clickable.
        super(component, root, R.id.iv_title_back, R.id.tv_date, R.id.iv_btn_01, R.id.iv_btn_02);
        // includeTitle holds its own listener on the same back button, so the later of the two
        // setters decides what a back tap does.
        includeTitle = DataBindingUtil.bind(root.findViewById(R.id.include_title));
        tvDate = root.findViewById(R.id.tv_date);
        tvWeek = root.findViewById(R.id.tv_week);
        tvLunar = root.findViewById(R.id.tv_lunar);
        tvYiContent = root.findViewById(R.id.tv_yi_content);
        tvJiContent = root.findViewById(R.id.tv_ji_content);
    }
}

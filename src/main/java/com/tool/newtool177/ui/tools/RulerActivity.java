/*
 * Screen showing the ruler view under a title bar. Its only action is the back button, which
 * finishes the activity.
 */
package com.tool.newtool177.ui.tools;

import android.os.Bundle;
import android.view.View;

import com.lsrblgq.hdgy.R;
import com.tool.newtool177.databinding.VbstActivityRulerBinding;
import com.viterbi.basecore.CoreManager;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;

/**
 * On-screen ruler in real millimetres (RulerView).
 */
public class RulerActivity extends BaseActivity<VbstActivityRulerBinding, BasePresenter> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.vbst_activity_ruler);
    }

    @Override
    public void initView() {
        binding.includeTitle.setTitleStr("尺子");
        // This screen recolours the title text directly on the included bar's text view.
        binding.includeTitle.tvTitle.setTextColor(0xFF333333);
        CoreManager.getInstance().attach(this);
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this);
    }

    @Override
    public void onClickCallback(View v) {
        // Every other click is ignored.
        if (v.getId() == R.id.iv_title_back) {
            finish();
        }
    }
}

/*
 * Provides a fragment that names its layout through onSetLayoutId and, in bindEvent, routes clicks
 * from the binding's click listener to onClickCallback, which reads the tapped view's id.
 */
package com.tool.newtool177.ui.mime.main.fra;

import android.view.View;

import com.lsrblgq.hdgy.R;
import com.tool.newtool177.databinding.FraMain03Binding;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BasePresenter;

public class ThreeMainFragment extends BaseFragment<FraMain03Binding, BasePresenter> {


    /**
     * Factory used instead of a constructor; it takes no arguments.
     */
    public static ThreeMainFragment newInstance( ) {
        return new ThreeMainFragment();
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_03;
    }

    @Override
    public void initView() {

    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void onClickCallback(View v) {
        v.getId();
    }
}

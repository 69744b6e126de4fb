/*
 * Hosts two fragments in one container and switches between them by showing one and hiding the
 * other, so each keeps its state across tab changes. Start-up runs in a fixed order. The presenter
 * checks the first-run import, and its completion callback asks for keys of the BAIDU_KEY_TYPES
 * type. The success callback then stores those keys in SPUtils as JSON for later readers. Tab
 * clicks arrive through onClickCallback and only call showPage.
 */
package com.tool.newtool177.ui.mime.main;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.lsrblgq.hdgy.R;
import com.tool.newtool177.databinding.ActivityMainBinding;
import com.tool.newtool177.entitys.BaiDuKeyEntity;
import com.tool.newtool177.ui.mime.main.fra.ThreeMainFragment;
import com.tool.newtool177.ui.mime.main.fra.TwoMainFragment;
import com.viterbi.common.base.BaseActivity;

import java.util.List;

/**
 * Main screen: the tools page and ThreeMainFragment's page behind two tabs. Runs the first-run
 * data import, then fetches the account keys.
 */
public class MainActivity extends BaseActivity<ActivityMainBinding, MainPresenterApi> implements MainView {
    /** The key types the app asks the vendor server for. */
    public static final String BAIDU_KEY_TYPES = "baidu";
    /** SPUtils key under which the fetched keys are kept, as JSON. */
    public static final String SP_BAIDU_KEYS = "BaiduKeys";

    private Fragment toolsFragment;
    private Fragment mineFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_main);
        createPresenter(new MainPresenter(this));
        // Only onInitDataComplete starts the key query, so that query waits for this check to
        // finish.
        presenter.checkInitData(this);
    }

    @Override
    public void initView() {
        toolsFragment = TwoMainFragment.newInstance();
        mineFragment = ThreeMainFragment.newInstance();
        // commitNow adds both fragments synchronously, so showPage below can show and hide them at
        // once. Until then, both are visible.
        getSupportFragmentManager().beginTransaction()
                .add(R.id.fl_content, toolsFragment)
                .add(R.id.fl_content, mineFragment)
                .commitNow();
        showPage(true);
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this);
    }

    @Override
    public void onClickCallback(View v) {
        int id = v.getId();
        if (id == R.id.tv_tab_tools) {
            showPage(true);
        } else if (id == R.id.tv_tab_mine) {
            showPage(false);
        }
    }

    /**
     * Passing true shows the tools page and hides the other. The chosen tab's label gets the first
     * colour and the other label the second.
     */
    private void showPage(boolean tools) {
        getSupportFragmentManager().beginTransaction()
                .show(tools ? toolsFragment : mineFragment)
                .hide(tools ? mineFragment : toolsFragment)
                .commitNow();
        binding.tvTabTools.setTextColor(tools ? 0xFF3F7BE0 : 0xFF666666);
        binding.tvTabMine.setTextColor(tools ? 0xFF666666 : 0xFF3F7BE0);
    }

    @Override
    public void queryBaiduKeySuccess(List<BaiDuKeyEntity> data) {
        // Overwrites any list stored earlier under SP_BAIDU_KEYS with this one as a JSON string.
        SPUtils.getInstance().put(SP_BAIDU_KEYS, GsonUtils.toJson(data));
    }

    @Override
    public void onInitDataComplete() {
        presenter.queryBaiduKey(BAIDU_KEY_TYPES);
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }
}

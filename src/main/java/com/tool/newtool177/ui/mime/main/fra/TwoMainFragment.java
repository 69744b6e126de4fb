/*
 * Shows the tools page: initView picks a random cache size in MB and shows a banner in the
 * container. Clicks on the binding are routed by view id either to a delayed clearing routine or,
 * through skipAct, to one of nine tool activities. Each resume also requests an ad from
 * CoreManager. The cache value lives in a field that clear() lowers after its delay.
 */
package com.tool.newtool177.ui.mime.main.fra;

import android.view.View;

import com.lsrblgq.hdgy.R;
import com.tool.newtool177.databinding.FraMain02Binding;
import com.tool.newtool177.ui.tools.CalculatorActivity;
import com.tool.newtool177.ui.tools.ChineseCalendarActivity;
import com.tool.newtool177.ui.tools.CompassActivity;
import com.tool.newtool177.ui.tools.FlashlightActivity;
import com.tool.newtool177.ui.tools.MagnifierActivity;
import com.tool.newtool177.ui.tools.RulerActivity;
import com.tool.newtool177.ui.tools.SpiritActivity;
import com.tool.newtool177.ui.tools.TelephoneReceiverClearActivity;
import com.tool.newtool177.ui.weather.WeatherActivity;
import com.viterbi.basecore.CoreManager;
import com.viterbi.basecore.IL1Iii_2;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.utils.ToastUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import java.text.MessageFormat;
import java.util.Random;
import java.util.concurrent.TimeUnit;

public class TwoMainFragment extends BaseFragment<FraMain02Binding, BasePresenter> {

    /**
     * Size in MB shown in tv02; it is set once in initView, only clear() lowers it, and it never
     * goes below 0.
     */
    private int cache;

    public static TwoMainFragment newInstance() {
        return new TwoMainFragment();
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_02;
    }

    @Override
    public void initView() {
        // nextInt(600) yields 0 to 599, so the shown size is 400 to 999 MB; for example, 0 gives
        // 400.
        cache = new Random().nextInt(1000-400) + 400;
        binding.tv02.setText(MessageFormat.format("{0}MB", cache));

        CoreManager.getInstance().showBanner(getActivity(), binding.container);
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }


    @Override
    public void onClickCallback(View v) {
        // Each id maps to exactly one action, and any id not listed is ignored.
        int id = v.getId();
        if (id == R.id.iv_02) {
            clear();
        } else if (id == R.id.iv_fun_01) {
            skipAct(CompassActivity.class);
        } else if (id == R.id.iv_fun_02) {
            skipAct(CalculatorActivity.class);
        } else if (id == R.id.iv_fun_03) {
            skipAct(FlashlightActivity.class);
        } else if (id == R.id.iv_fun_04) {
            skipAct(SpiritActivity.class);
        } else if (id == R.id.iv_fun_05) {
            skipAct(RulerActivity.class);
        } else if (id == R.id.iv_fun_06) {
            skipAct(MagnifierActivity.class);
        } else if (id == R.id.iv_fun_07) {
            skipAct(TelephoneReceiverClearActivity.class);
        } else if (id == R.id.iv_fun_08) {
            skipAct(WeatherActivity.class);
        } else if (id == R.id.iv_fun_09) {
            skipAct(ChineseCalendarActivity.class);
        }
    }

    /**
     * Shows the loading dialog and a toast, then 5000 ms later hides the dialog, subtracts 66 and
     * redraws the text. For example, 400 becomes 334, while 50 would become -16 and be clamped to
     * 0. Each tap during the wait schedules another independent run.
     */
    private void clear() {
        showLoadingDialog("正在清理中");
        ToastUtils.showShort("正在清理中");
        // Running the delayed block on the main thread lets it touch the dialog and the binding
        // views directly.
        AndroidSchedulers.mainThread().scheduleDirect(() -> {
            hideLoadingDialog();
            ToastUtils.showShort("清理完成");
            cache -= 66;
            if (cache < 0) cache = 0;
            binding.tv02.setText(MessageFormat.format("{0}MB", cache));
        }, 5000, TimeUnit.MILLISECONDS);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Runs on every return to the foreground, not only on first creation.
        CoreManager.getInstance().showAd(getActivity(), IL1Iii_2.ILil);
    }
}

/*
 * Drives a flashlight screen through FlashUtils. Tapping the light button toggles a steady light,
 * the SOS button makes a background thread started in initView flash it, and a battery broadcast
 * receiver keeps a percentage label current. The volatile flags is_open and flickering are shared
 * between the UI-thread click handler and that thread. onPause switches everything off, and
 * onDestroy stops the thread and unregisters the receiver registered in onCreate.
 */
package com.tool.newtool177.ui.tools;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;
import android.os.Bundle;
import android.view.View;

import com.gyf.immersionbar.ImmersionBar;
import com.lsrblgq.hdgy.R;
import com.tool.newtool177.databinding.VbstActivityFlashlightBinding;
import com.tool.newtool177.utils.FlashUtils;
import com.viterbi.basecore.CoreManager;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;

import java.text.MessageFormat;

public class FlashlightActivity extends BaseActivity<VbstActivityFlashlightBinding, BasePresenter> {

    private FlashUtils utils;
    /**
     * Whether the light should be on; the flashing thread reads it, so it is volatile.
     */
    private volatile Boolean is_open = false;
    /**
     * Set only by SOS; the flashing thread works only while both this flag and is_open are true.
     */
    private volatile boolean flickering = false;
    /**
     * Cleared in onDestroy to end the flashing thread's loop.
     */
    private volatile boolean isStart = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setDataBindingLayout(R.layout.vbst_activity_flashlight);

        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_BATTERY_CHANGED);
        // Battery-changed is a sticky broadcast, so the receiver gets the current level as soon as
        // it is registered.
        registerReceiver(receiver, filter);

        ImmersionBar.with(this).statusBarDarkFont(false).init();
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);

        binding.ivBack.setOnClickListener(this);
        binding.ivFlashlight.setOnClickListener(this);
    }

    @Override
    public void initView() {
        utils = new FlashUtils(mContext);

        // Background loop: while is_open and flickering, the light goes on 300 ms and off 300 ms,
        // a 600 ms cycle. It ends once onDestroy clears isStart, and it is started only here.
        new Thread(new Runnable() {
            @Override
            public void run() {
                while (isStart) {
                    if (is_open && flickering) {
                        utils.open();
                        try {
                            Thread.sleep(300);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                        utils.close();
                        try {
                            Thread.sleep(300);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        }).start();

        CoreManager.getInstance().attach(this);
    }

    @Override
    public void onClickCallback(View v) {
        int id = v.getId();
        if (id == R.id.iv_back) {
            finish();
        } else if (id == R.id.iv_flashlight) {
            // Any tap on the main button cancels SOS flashing before toggling the steady light.
            flickering = false;
            if (is_open) {
                utils.close();
                is_open = false;
            } else {
                utils.open();
                is_open = true;
            }

            // While the light is on, the button shows the close icon and the glow image is
            // visible.
            binding.ivFlashlight.setImageResource(is_open ? R.mipmap.vbst_icon_flashlight_close : R.mipmap.vbst_icon_flashlight_open);
            binding.ivFlashlightLight.setVisibility(is_open ? View.VISIBLE : View.INVISIBLE);

        }else if (id == R.id.iv_sos) {
            // SOS turns the light on if needed, so the thread's condition is_open && flickering
            // becomes true and flashing starts.
            flickering = true;
            if (!is_open) {
                utils.open();
                is_open = true;
            }

            binding.ivFlashlight.setImageResource(is_open ? R.mipmap.vbst_icon_flashlight_close : R.mipmap.vbst_icon_flashlight_open);
            binding.ivFlashlightLight.setVisibility(is_open ? View.VISIBLE : View.INVISIBLE);
        }
    }


    BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (Intent.ACTION_BATTERY_CHANGED.equals(action)) {
                int level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, 0);
                int scale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, 0);
                // 获取当前电量百分比
                int electricQuantity = -1;
                // The percentage is level*100/scale; for example, level 45 of scale 100 shows 45%.
                // A missing or zero scale leaves -1, which shows as -1%.
                if (level >= 0 && scale > 0) {
                    electricQuantity = (level * 100) / scale;
                }
                binding.tvPowerQuantity.setText(MessageFormat.format("{0}%", electricQuantity));
            }
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // The thread sees this on its next check and exits after any flash cycle in progress.
        isStart = false;
        unregisterReceiver(receiver);
    }

    @Override
    protected void onPause() {
        super.onPause();

        // Turns the light off and cancels flashing; the loop keeps running for a later SOS.
        flickering = false;
        is_open = false;
        utils.close();
        binding.ivFlashlight.setImageResource(R.mipmap.vbst_icon_flashlight_open);
        binding.ivFlashlightLight.setVisibility(View.INVISIBLE);
    }
}

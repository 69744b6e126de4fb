/*
 * Polls a shared three-element array every 100 ms on the main thread and shows indices 1 and 2 as
 * pitch and roll. The array is handed to the tracker at creation and is only read here. Tracking
 * and polling run from onResume to onPause.
 */
package com.tool.newtool177.ui.tools;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.lsrblgq.hdgy.R;
import com.tool.newtool177.databinding.VbstActivitySpiritBinding;
import com.viterbi.basecore.CoreManager;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;

/**
 * Spirit level: pitch and roll from OrientationTracker, in whole degrees, and a bubble moved by
 * them, refreshed while the screen is shown.
 */
public class SpiritActivity extends BaseActivity<VbstActivitySpiritBinding, BasePresenter> {
    private static final long REFRESH_MS = 100;

    private final float[] orientation = new float[3];
    private final Handler handler = new Handler(Looper.getMainLooper());
    private OrientationTracker tracker;

    /**
     * Reposts itself after each run, so the loop continues until onPause removes it.
     */
    private final Runnable refresh = new Runnable() {
        @Override
        public void run() {
            showTilt();
            handler.postDelayed(this, REFRESH_MS);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.vbst_activity_spirit);
    }

    @Override
    public void initView() {
        binding.includeTitle.setTitleStr("水平仪");
        // The tracker must exist before onResume calls start on it.
        tracker = new OrientationTracker(this, orientation);
        CoreManager.getInstance().attach(this);
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this);
    }

    @Override
    public void onClickCallback(View v) {
        if (v.getId() == R.id.iv_title_back) {
            finish();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        tracker.start();
        handler.post(refresh);
    }

    @Override
    protected void onPause() {
        super.onPause();
        tracker.stop();
        handler.removeCallbacks(refresh);
    }

    private void showTilt() {
        int pitch = Math.round(orientation[1]);
        int roll = Math.round(orientation[2]);
        binding.tvPitch.setText("俯仰 " + pitch + "°");
        binding.tvRoll.setText("横滚 " + roll + "°");
        // The bubble floats to the higher side: 90° moves it one bubble radius short of the rim.
        float range = ((View) binding.vBubble.getParent()).getWidth() / 2f - binding.vBubble.getWidth() / 2f;
        binding.vBubble.setTranslationX(-roll / 90f * range);
        binding.vBubble.setTranslationY(pitch / 90f * range);
    }
}

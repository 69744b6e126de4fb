/*
 * Binds the magnifier screen: a CameraX PreviewView, the request and flashlight texts, the ll01
 * layout and two seek bars.
 */
package com.tool.newtool177.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.camera.view.PreviewView;
import androidx.databinding.DataBindingComponent;
import com.lsrblgq.hdgy.R;

/**
 * Binding of layout/vbst_activity_magnifier.xml (hand-written, generated style).
 */
public abstract class VbstActivityMagnifierBinding extends BaseBinding {
    @NonNull public final PreviewView previewView;
    @NonNull public final TextView tvRequest;
    @NonNull public final LinearLayout ll01;
    @NonNull public final SeekBar seekBar;
    @NonNull public final SeekBar seekBarBrightness;
    @NonNull public final TextView tvFlashlight;

    protected VbstActivityMagnifierBinding(DataBindingComponent component, View root) {
        // Back, request, flashlight and switch-camera share one onClickListener. iv_back and
        // tv_switch_camera have no field, so they are reached only through that listener.
        super(component, root, R.id.iv_back, R.id.tv_request, R.id.tv_flashlight, R.id.tv_switch_camera);
        previewView = root.findViewById(R.id.preview_view);
        tvRequest = root.findViewById(R.id.tv_request);
        ll01 = root.findViewById(R.id.ll_01);
        // The seek bars are outside clickIds, so changes on seekBar or seekBarBrightness need
        // their own listener.
        seekBar = root.findViewById(R.id.seek_bar);
        seekBarBrightness = root.findViewById(R.id.seek_bar_brightness);
        tvFlashlight = root.findViewById(R.id.tv_flashlight);
    }
}

/*
 * Shows a magnifier built on CameraX. Once camera permission is held, startCamera gets the
 * ProcessCameraProvider asynchronously, and bindPreview keeps it together with a Preview aimed at
 * the PreviewView. startPreview then binds the chosen lens to this activity's lifecycle and resets
 * zoom. onPause unbinds everything and restores the saved screen brightness, and onResume rebinds
 * through startPreview once cameraControl exists. Two seek bars set camera zoom and window
 * brightness.
 */
package com.tool.newtool177.ui.tools;

import android.Manifest;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.SeekBar;

import androidx.camera.core.Camera;
import androidx.camera.core.CameraControl;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.Preview;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.core.content.ContextCompat;

import com.google.common.util.concurrent.ListenableFuture;
import com.gyf.immersionbar.ImmersionBar;
import com.lsrblgq.hdgy.R;
import com.tool.newtool177.databinding.VbstActivityMagnifierBinding;
import com.tool.newtool177.utils.VTBStringUtils;
import com.viterbi.basecore.CoreManager;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.utils.XXPermissionManager;

import io.reactivex.rxjava3.annotations.NonNull;

import java.util.concurrent.ExecutionException;

public class MagnifierActivity extends BaseActivity<VbstActivityMagnifierBinding, BasePresenter> {

    /**
     * Held so the listener in startCamera can read the provider once it completes.
     */
    private ListenableFuture<ProcessCameraProvider> cameraProviderFuture;
    ProcessCameraProvider cameraProvider;
    Preview preview;
    /**
     * isFront picks the lens on every bind; isOpenFlashlight drives the torch and its icon.
     */
    private boolean isOpenFlashlight, isFront;
    /**
     * Null until the first bind completes; handlers check it, so zoom, torch and lens switching do
     * nothing before the camera is ready.
     */
    CameraControl cameraControl;
    /**
     * Window brightness at start, restored in onPause.
     */
    private float screenBrightness;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setDataBindingLayout(R.layout.vbst_activity_magnifier);

        ImmersionBar.with(this).statusBarDarkFont(false)
                .init();
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this);
        binding.seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Progress divided by 100 becomes the linear zoom, so 50 gives 0.5, the same value
                // startPreview sets.
                if (cameraControl != null)
                    cameraControl.setLinearZoom(progress * 1f / 100);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        binding.seekBarBrightness.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                // Overrides only this window's brightness; for example, progress 80 sets 0.8.
                lp.screenBrightness = progress * 0.01f;
                getWindow().setAttributes(lp);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
    }

    @Override
    public void initView() {
        screenBrightness = getWindow().getAttributes().screenBrightness;

        CoreManager.getInstance().attach(this);
    }

    @Override
    public void onResume() {
        super.onResume();

        // The first resume checks permission and either starts the camera or shows the request
        // prompt. Later resumes rebind with the existing provider and preview.
        if (cameraControl == null) {
            if (hasPersmissions()) {
                binding.tvRequest.setVisibility(View.GONE);
                startCamera();
            } else {
                binding.tvRequest.setVisibility(View.VISIBLE);
            }
        } else {
            startPreview();
        }

    }

    @Override
    public void onPause() {
        super.onPause();

        // Unbinding releases the camera while paused; onResume binds it again.
        pausePreview();

        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.screenBrightness = screenBrightness;
        getWindow().setAttributes(lp);
    }

    private void pausePreview() {
        if (cameraProvider != null) {
            try {
                // Removes every use case from the provider, including the current preview.
                cameraProvider.unbindAll();
            } catch (
                    Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onClickCallback(View v) {
        int id = v.getId();
        if (id == R.id.iv_back) {
            finish();
        } else if (id == R.id.tv_request) {
            // Asks for camera permission; on grant, the prompt text is hidden and the camera
            // starts as it would on a resume with permission.
            XXPermissionManager.requestPersmissionsOnConfirmPopupPrompt(mContext, true, true, "",
                    "当前功能需要使用相机权限, 点击确定查看授权详细信息和服务的具体功能用途", true,
                    VTBStringUtils.getPersmissionsPrompt(mContext), new XXPermissionManager.PermissionListener() {
                        @Override
                        public void requestResult(boolean success) {
                            if (success) {
                                binding.tvRequest.setVisibility(View.GONE);
                                startCamera();
                            }
                        }
                    }, Manifest.permission.CAMERA);
        } else if (id == R.id.tv_switch_camera) {
            if (cameraControl != null) {
                switchCamera();
            }
        } else if (id == R.id.tv_flashlight) {
            if (cameraControl != null) {
                // The flag flips first, so the torch call and the icon both use the new state.
                isOpenFlashlight = !isOpenFlashlight;
                cameraControl.enableTorch(isOpenFlashlight);
                setFlashlight();
            }
        }
    }

    private boolean hasPersmissions() {
        return ContextCompat.checkSelfPermission(mContext, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED;
    }

    private void switchCamera() {
        // Switching clears the torch flag and its icon, since the new lens is bound with the torch
        // off.
        isFront = !isFront;
        isOpenFlashlight = false;
        setFlashlight();
        // The old binding must be removed before the other lens is bound to the same preview.
        pausePreview();
        CameraSelector cameraSelector = new CameraSelector.Builder().requireLensFacing(!isFront ? CameraSelector.LENS_FACING_BACK : CameraSelector.LENS_FACING_FRONT).build();
        Camera camera = cameraProvider.bindToLifecycle(this, cameraSelector, preview);
        cameraControl = camera.getCameraControl();
        // Zoom and the seek bar reset to the middle for the new lens.
        cameraControl.setLinearZoom(0.5f);
        binding.seekBar.setProgress(50);
    }

    private void startCamera() {
        cameraProviderFuture = ProcessCameraProvider.getInstance(mContext);

        // The listener runs on the main thread; if getting the provider fails, the exception is
        // dropped and no preview is bound.
        cameraProviderFuture.addListener(() -> {
            try {
                bindPreview(cameraProviderFuture.get());
            } catch (ExecutionException | InterruptedException e) {
            }
        }, ContextCompat.getMainExecutor(mContext));
    }

    private void bindPreview(@NonNull ProcessCameraProvider cameraProvider) {

        // Kept in the field so pausePreview, switchCamera and startPreview can use it.
        this.cameraProvider = cameraProvider;

        preview = new Preview.Builder()
                .build();

        preview.setSurfaceProvider(binding.previewView.getSurfaceProvider());

        startPreview();

        // Reveals the control row only after the first successful bind.
        binding.ll01.setVisibility(View.VISIBLE);
    }

    private void startPreview() {
        // Needs cameraProvider and preview from bindPreview; the lens is the back one unless
        // isFront is set.
        CameraSelector cameraSelector = new CameraSelector.Builder()
                .requireLensFacing(!isFront ? CameraSelector.LENS_FACING_BACK : CameraSelector.LENS_FACING_FRONT)
                .build();

        Camera camera = cameraProvider.bindToLifecycle(this, cameraSelector, preview);

        cameraControl = camera.getCameraControl();
        // A rebound camera starts with the torch off, so the kept torch state is applied again.
        cameraControl.enableTorch(isOpenFlashlight);
        cameraControl.setLinearZoom(0.5f);
        binding.seekBar.setProgress(50);
    }

    private void setFlashlight() {
        // Picks the icon that matches isOpenFlashlight; it is called after each change of that
        // flag.
        Drawable drawable =
                ContextCompat.getDrawable(mContext, isOpenFlashlight ? R.mipmap.ic_fdj_sdt_1 : R.mipmap.ic_fdj_sdt_2);
        binding.tvFlashlight.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);
    }
}

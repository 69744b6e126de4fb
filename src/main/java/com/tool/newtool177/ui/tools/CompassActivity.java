/*
 * Runs a compass screen. On every resume it asks for location permission, opens location settings
 * if GPS is off, and otherwise calls start(). start() fills in the coordinates from GPSUtils and
 * registers this activity for accelerometer and magnetic field events. onSensorChanged keeps the
 * latest reading of each sensor; once both exist, calculateOrientation turns them into an azimuth
 * that rotates the needle image and labels the direction. onPause unregisters the listeners, so
 * readings stop until start() runs again on a later resume.
 */
package com.tool.newtool177.ui.tools;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.location.LocationManager;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.lsrblgq.hdgy.R;
import com.tool.newtool177.databinding.VbstActivityCompassBinding;
import com.tool.newtool177.utils.GPSUtils;
import com.tool.newtool177.utils.VTBStringUtils;
import com.viterbi.basecore.CoreManager;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.utils.XXPermissionManager;

import java.util.List;

public class CompassActivity extends BaseActivity<VbstActivityCompassBinding, BasePresenter> implements SensorEventListener {

    // 定义传感器管理器
    private SensorManager mSensorMgr;
    /**
     * Used only to check whether the GPS provider is enabled before starting.
     */
    private LocationManager locationManager;
    // 定义两个float数组用于接收传递过来的传感器数据
    private float[] mAcceValues, mMagnValues;

    /**
     * Filled by GPSUtils in start(); indexes 0, 1 and 3 are shown, and only when index 2 is
     * non-null.
     */
    private String[] position;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setDataBindingLayout(R.layout.vbst_activity_compass);
    }

    @Override
    public void bindEvent() {
        binding.ivBack.setOnClickListener(this);
    }

    @Override
    public void initView() {
        locationManager = (LocationManager) mContext.getSystemService(Context.LOCATION_SERVICE);

        mSensorMgr = (SensorManager) getSystemService(Context.SENSOR_SERVICE);

        CoreManager.getInstance().attach(this);
    }

    @Override
    public void onClickCallback(View v) {
        int id = v.getId();
        if (id == R.id.iv_back) {
            finish();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Requested on each resume because onPause unregisters the sensors. start() is reached
        // only when the request succeeds, GPS is enabled and fine location is granted.
        XXPermissionManager.requestPersmissionsOnConfirmPopupPrompt(mContext, true, true, "",
                "当前功能需要使用位置权限, 点击确定查看授权详细信息和服务的具体功能用途", true,
                VTBStringUtils.getPersmissionsPrompt(mContext), new XXPermissionManager.PermissionListener() {
                    @Override
                    public void requestResult(boolean success) {
                        if (success) {
                            // With GPS off, the settings screen opens instead of start(), so the
                            // sensors stay off until the user comes back and this callback runs
                            // again.
                            if (!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                                Intent i = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                                startActivity(i);
                            } else if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                                start();
                            }
                        }
                    }
                }, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    private void start() {

        // 获取坐标
        position = GPSUtils.getInstance(mContext).getProvince();

        if (position[2] != null) {
            binding.tvDz.setText("精度" + position[0] + "      纬度" + position[1]);
            binding.tvJwd.setText(position[3]);
        }

        // Accelerometers add 1 and magnetometers add 10, so one of each gives 11, and both the
        // tens digit (11/10 = 1) and the units digit (11%10 = 1) are non-zero. A magnetometer
        // alone gives 10 (units 0) and an accelerometer alone gives 1 (tens 0); both cases are
        // rejected.
        int check = 0; // 判断当前设备是否有传感器
        List<Sensor> sensors = mSensorMgr.getSensorList(Sensor.TYPE_ALL);
        for (Sensor s : sensors) {

            if (s.getType() == Sensor.TYPE_ACCELEROMETER) {
                check += 1;
            } else if (s.getType() == Sensor.TYPE_MAGNETIC_FIELD) {
                check += 10;
            }
        }

        if (check / 10 == 0 || check % 10 == 0) {
            binding.tvFx.setTextSize(12);
            binding.tvFx.setText("当前设备不支持指南针，请检查是否存在加速度和磁场传感器");

        } else {

            // 注册加速度传感器和地磁传感器
            mSensorMgr.registerListener(this,
                    mSensorMgr.getDefaultSensor(Sensor.TYPE_ACCELEROMETER),
                    SensorManager.SENSOR_DELAY_NORMAL);
            // The magnetometer uses the faster game rate while the accelerometer uses the normal
            // rate; an event from either one triggers a recalculation.
            mSensorMgr.registerListener(this,
                    mSensorMgr.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD),
                    SensorManager.SENSOR_DELAY_GAME);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();

        // Stops both sensors while in the background; start() registers them again on the next
        // successful resume.
        mSensorMgr.unregisterListener(this);
    }

    // 重写onSensorChanged实现SensorEventListener接口
    @Override
    public void onSensorChanged(SensorEvent event) {

        // 判断当前是加速度传感器还是地磁传感器
        if (event.sensor.getType() == Sensor.TYPE_ACCELEROMETER) {

            // The event's values array is kept as it is and replaced by each new event of the same
            // type.
            mAcceValues = event.values;
        } else if (event.sensor.getType() == Sensor.TYPE_MAGNETIC_FIELD) {

            mMagnValues = event.values;
        }
        // No heading can be computed until each sensor has reported at least once.
        if (mAcceValues != null && mMagnValues != null) {

            calculateOrientation();
        }
    }

    @Override
    public void onAccuracyChanged(Sensor arg0, int arg1) {

    }

    private void calculateOrientation() {

        float[] values = new float[3];
        float[] R = new float[9];
        // Builds the rotation matrix from gravity and the geomagnetic field. getOrientation then
        // puts the azimuth in radians, from -π to π, into values[0].
        SensorManager.getRotationMatrix(R, null, mAcceValues, mMagnValues);
        SensorManager.getOrientation(R, values);

        // 要经过一次数据格式的转换，转换为度
        values[0] = (float) Math.toDegrees(values[0]);
        Log.i("CompassActivity", "" + values[0]);
        // The needle image turns by the azimuth, now in degrees.
        binding.ivZnz.setRotation(values[0] - 0);

        // Eight bands cover -180 to 180 degrees and are checked in order, so a shared edge goes to
        // the earlier band. For example, 45 shows 东北45, 100 shows 正东100 and -135 shows 西南-135.
        // Each label appends the azimuth truncated to an int.
        if (values[0] >= -10 && values[0] < 10) {
            binding.tvFx.setText("正北" + (int) values[0]);
        } else if (values[0] >= 10 && values[0] < 80) {
            binding.tvFx.setText("东北" + (int) values[0]);
        } else if (values[0] >= 80 && values[0] <= 100) {
            binding.tvFx.setText("正东" + (int) values[0]);
        } else if (values[0] >= 100 && values[0] < 170) {
            binding.tvFx.setText("东南" + (int) values[0]);
        } else if ((values[0] >= 170 && values[0] <= 180) || (values[0] >= -180 && values[0] < -170)) {
            binding.tvFx.setText("正南" + (int) values[0]);
        } else if (values[0] >= -170 && values[0] < -100) {
            binding.tvFx.setText("西南" + (int) values[0]);
        } else if (values[0] >= -100 && values[0] < -80) {
            binding.tvFx.setText("正西" + (int) values[0]);
        } else if (values[0] >= -80 && values[0] < -10) {
            binding.tvFx.setText("西北" + (int) values[0]);
        }
    }
}

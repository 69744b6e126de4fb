/*
 * Converts accelerometer and magnetometer readings into azimuth, pitch and roll in degrees. It
 * writes them into the array the caller passed to the constructor. start registers a single
 * listener for both sensors, and each event stores the newest vector and recomputes all three
 * angles. stop unregisters that listener, and the caller reads the shared array at any time.
 */
package com.tool.newtool177.ui.tools

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager

class OrientationTracker(context: Context, values: FloatArray) {
    /**
     * This is the caller's own array, updated in place on every event. It needs room for at least
     * three values.
     */
    private val orientation: FloatArray = values
    private val sensorManager: SensorManager =
        context.getSystemService(Context.SENSOR_SERVICE) as SensorManager
    private val accelerometer: Sensor?
    private val magnetometer: Sensor?

    private var geomagnetic: FloatArray = FloatArray(3)
    /**
     * Both vectors start as zeros. While either one is still zero, getRotationMatrix returns false
     * and leaves rotationMatrix unchanged, so the angles stay 0.
     */
    private var gravity: FloatArray = FloatArray(3)
    private val rotationMatrix: FloatArray = FloatArray(9)

    init {
        this.accelerometer = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)
        this.magnetometer = sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD)
    }

    private fun updateOrientation() {
        // The boolean result is ignored, so a failed computation reuses the previous matrix.
        SensorManager.getRotationMatrix(rotationMatrix, null, gravity, geomagnetic)
        SensorManager.getOrientation(rotationMatrix, orientation)

        // 将弧度转为度
        orientation[0] = Math.toDegrees(orientation[0].toDouble()).toFloat() // azimuth
        orientation[1] = Math.toDegrees(orientation[1].toDouble()).toFloat() // pitch
        orientation[2] = Math.toDegrees(orientation[2].toDouble()).toFloat() // roll
    }

    private val sensorListener: SensorEventListener = object : SensorEventListener {
        override fun onSensorChanged(event: SensorEvent?) {
            if (event != null) {
                if (Sensor.TYPE_MAGNETIC_FIELD == event.sensor.getType()) {
                    // The two sensor types are checked separately, so each event updates only its
                    // own vector.
                    geomagnetic = event.values
                }
                if (Sensor.TYPE_ACCELEROMETER == event.sensor.getType()) {
                    gravity = event.values
                }
            }
            // Recomputes even when the event is null.
            updateOrientation()
        }

        override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {
            // 可以处理传感器精度变化
        }
    }

    /**
     * Both registrations use the same listener, so one unregister call in stop removes both.
     */
    fun start() {
        // 注册加速度传感器和磁场传感器
        sensorManager.registerListener(
            sensorListener,
            accelerometer,
            SensorManager.SENSOR_DELAY_NORMAL
        )
        sensorManager.registerListener(
            sensorListener,
            magnetometer,
            SensorManager.SENSOR_DELAY_NORMAL
        )
    }

    fun stop() {
        // 取消注册传感器监听
        sensorManager.unregisterListener(sensorListener)
    }
}

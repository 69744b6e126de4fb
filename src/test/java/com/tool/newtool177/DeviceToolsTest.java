/*
 * Exercises the compass, flashlight, magnifier and earpiece cleaner through Robolectric's shadow
 * sensors, cameras, location and audio. Helpers prepare state before each activity is built:
 * compass() clears the GPS singleton, grants location and registers sensors, and addCamera()
 * registers characteristics detailed enough for CameraX. Sensor events and broadcasts are then
 * pushed by hand, and the test reads back text, rotation, torch mode, window brightness or tone
 * frequency. An AudioTrack listener fills track and pcm, which hz() turns into a frequency.
 */
package com.tool.newtool177;

import static android.hardware.camera2.CameraCharacteristics.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.location.*;
import android.media.AudioTrack;
import android.os.Looper;
import android.provider.Settings;
import android.util.Size;
import android.view.View;
import android.widget.*;

import androidx.camera.core.*;
import androidx.camera.lifecycle.ProcessCameraProvider;

import com.lsrblgq.hdgy.R;
import com.tool.newtool177.ui.tools.*;
import com.tool.newtool177.utils.GPSUtils;

import java.time.Duration;
import java.util.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.*;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.*;
import org.robolectric.util.ReflectionHelpers;

/** Compass, flashlight, magnifier and earpiece cleaner on Robolectric's stand-in devices. */
@RunWith(RobolectricTestRunner.class)
public class DeviceToolsTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final SensorManager sensors = app.getSystemService(SensorManager.class);
    /**
     * Set by the audio listener in earpieceCleanerPlaysChosenTone to the track last written to and
     * the bytes of that write, replaced on every write.
     */
    private AudioTrack track;
    private byte[] pcm;

    @Implements(Geocoder.class)
    public static class FakeGeocoder {
        @Implementation
        protected List<Address> getFromLocation(double lat, double lng, int max) {
            Address address = new Address(null);
            address.setAdminArea("北京市");
            address.setAddressLine(0, "北京市东城区");
            return Collections.singletonList(address);
        }
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private ActivityController<CompassActivity> compass(int... types) {
        // GPSUtils keeps a static instance; clearing it makes the next use build a new one instead
        // of reusing one from an earlier activity.
        ReflectionHelpers.setStaticField(GPSUtils.class, "instance", null);
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        // Sensors go into the shared SensorManager and stay for the rest of the test, so repeated
        // calls add to them.
        for (int type : types) {
            shadowOf(sensors).addSensor(ShadowSensor.newInstance(type));
        }
        return Robolectric.buildActivity(CompassActivity.class).setup();
    }

    /**
     * Uses the default sensor of the type, which exists only if compass() registered it.
     */
    private void send(int type, float... values) {
        shadowOf(sensors).sendSensorEventToListeners(
                SensorEventBuilder.newBuilder().setSensor(sensors.getDefaultSensor(type)).setValues(values).build());
    }

    private String turn(Activity a, double degrees) {
        double r = Math.toRadians(degrees);
        // Gravity along z means the device lies flat, so only the horizontal magnetic components
        // decide the heading.
        send(Sensor.TYPE_ACCELEROMETER, 0, 0, 9.8f);
        // The field is rotated so the computed heading equals degrees. At 0 it points along +y (x
        // 0, y 20), and at 90 it points along -x (x -20, y 0). The -40 vertical part leaves a flat
        // device's heading unchanged.
        send(Sensor.TYPE_MAGNETIC_FIELD, (float) -Math.sin(r) * 20, (float) Math.cos(r) * 20, -40);
        return text(a, R.id.tv_fx);
    }

    private void addCamera(String id, int facing) {
        CameraCharacteristics c = ShadowCameraCharacteristics.newCameraCharacteristics();
        ShadowCameraCharacteristics s = Shadow.extract(c);
        // Flash availability lets the torch be switched, and the hardware level,
        // backward-compatible capability and stream map give CameraX what it reads when opening
        // the camera.
        s.set(LENS_FACING, facing);
        s.set(FLASH_INFO_AVAILABLE, true);
        s.set(SCALER_AVAILABLE_MAX_DIGITAL_ZOOM, 4f);
        s.set(INFO_SUPPORTED_HARDWARE_LEVEL, INFO_SUPPORTED_HARDWARE_LEVEL_LIMITED);
        s.set(REQUEST_AVAILABLE_CAPABILITIES, new int[] {REQUEST_AVAILABLE_CAPABILITIES_BACKWARD_COMPATIBLE});
        s.set(SENSOR_ORIENTATION, 90);
        StreamConfigurationMapBuilder map = StreamConfigurationMapBuilder.newBuilder();
        // Each width gets a 4:3 size registered under three format codes; for example, 640 gives
        // 640x480 and 1920 gives 1920x1440.
        for (int w : new int[] {320, 640, 1280, 1920}) {
            Size size = new Size(w, w * 3 / 4);
            map.addOutputSize(0x22, size).addOutputSize(0x23, size).addOutputSize(0x21, size);
        }
        s.set(SCALER_STREAM_CONFIGURATION_MAP, map.build());
        // The id given here is the one that getTorchMode and CameraX later use to address this
        // camera.
        shadowOf(app.getSystemService(CameraManager.class)).addCamera(id, c);
    }

    @Test
    @Config(shadows = FakeGeocoder.class)
    public void compassShowsPositionAndHeading() {
        LocationManager lm = app.getSystemService(LocationManager.class);
        // With GPS off on first start, the activity opens the location settings screen, which the
        // next line checks.
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        ActivityController<CompassActivity> c = compass(Sensor.TYPE_ACCELEROMETER, Sensor.TYPE_MAGNETIC_FIELD);
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, shadowOf(app).getNextStartedActivity().getAction());

        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLongitude(116.40);
        location.setLatitude(39.90);
        shadowOf(lm).setLastKnownLocation(LocationManager.GPS_PROVIDER, location);
        // Pausing and resuming makes the activity read location again now that GPS is on and a
        // last known fix exists, filling both texts.
        CompassActivity a = c.pause().resume().get();
        // Longitude is printed first, then latitude, each as a plain double.
        assertEquals("精度116.4      纬度39.9", text(a, R.id.tv_dz));
        assertEquals("北京市东城区", text(a, R.id.tv_jwd));
        assertEquals("东北45", turn(a, 45.3));
        // The needle turns by the exact heading while the text shows 45, so the text truncates and
        // the rotation does not.
        assertEquals(45.3, a.findViewById(R.id.iv_znz).getRotation(), 0.1);
    }

    @Test
    public void headingSectors() {
        CompassActivity a = compass(Sensor.TYPE_ACCELEROMETER, Sensor.TYPE_MAGNETIC_FIELD).get();
        // Each angle sits half a degree past a whole number, so the expected text shows truncation
        // toward zero: 179.5 gives 179, -45.5 gives -45 and -179.5 gives -179. Positive angles
        // cover the east side and negative ones the west, reaching all eight sector names.
        double[] degrees = {0.5, 90.5, 135.5, 179.5, -179.5, -135.5, -90.5, -45.5};
        String[] want = {"正北0", "正东90", "东南135", "正南179", "正南-179", "西南-135", "正西-90", "西北-45"};
        for (int i = 0; i < degrees.length; i++) {
            assertEquals(want[i], turn(a, degrees[i]));
        }
    }

    @Test
    public void compassNeedsBothSensors() {
        // Both no sensors at all and an accelerometer without a magnetic sensor give the
        // unsupported message; the second pass adds to the sensors registered in the first.
        for (int[] types : new int[][] {{}, {Sensor.TYPE_ACCELEROMETER}}) {
            assertEquals("当前设备不支持指南针，请检查是否存在加速度和磁场传感器", text(compass(types).get(), R.id.tv_fx));
        }
    }

    @Test
    public void flashlightTorchSosAndBattery() throws Exception {
        addCamera("0", LENS_FACING_BACK);
        CameraManager cm = app.getSystemService(CameraManager.class);
        ActivityController<FlashlightActivity> c = Robolectric.buildActivity(FlashlightActivity.class).setup();
        ImageView button = c.get().findViewById(R.id.iv_flashlight);
        // The first tap lights the torch and swaps the button to the close icon; the second tap
        // turns the torch off.
        button.performClick();
        assertTrue(shadowOf(cm).getTorchMode("0"));
        assertEquals(R.mipmap.vbst_icon_flashlight_close, shadowOf(button.getDrawable()).getCreatedFromResId());
        button.performClick();
        assertFalse(shadowOf(cm).getTorchMode("0"));

        for (int scale : new int[] {4, 0}) {
            // The percentage follows level*100/scale, so 3 of 4 gives 75%; a zero scale shows -1%
            // instead of dividing by zero.
            app.sendBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra("level", 3).putExtra("scale", scale));
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(scale == 4 ? "75%" : "-1%", text(c.get(), R.id.tv_power_quantity));
        }

        for (int round = 0; round < 2; round++) { // SOS flashes again after a pause and resume
            c.get().findViewById(R.id.iv_sos).performClick();
            // last starts true while the torch is off, so an off first reading already counts as a
            // change. Two changes therefore mean the torch came on again after an off reading. The
            // loop polls every 50 ms for at most 3 s.
            boolean last = true;
            int changes = 0;
            for (int i = 0; i < 60 && changes < 2; i++) {
                // Uses real sleeps rather than looper idling, so this passes only if the flashing
                // runs off the main looper.
                Thread.sleep(50);
                changes += last != (last = shadowOf(cm).getTorchMode("0")) ? 1 : 0;
            }
            assertEquals(2, changes);
            c.pause();
            // 700 ms after pausing, the torch must be off, so pause ends the flashing; the second
            // round shows that SOS starts again after resume.
            Thread.sleep(700);
            assertFalse(shadowOf(cm).getTorchMode("0"));
            c.resume();
        }
        c.pause().stop().destroy();
    }

    @Test
    public void magnifierPreviewZoomBrightnessTorchAndLens() throws Exception {
        // Without the camera permission, the request prompt is shown instead of a preview.
        assertEquals(View.VISIBLE, Robolectric.buildActivity(MagnifierActivity.class).setup().get()
                .findViewById(R.id.tv_request).getVisibility());

        addCamera("0", LENS_FACING_BACK);
        addCamera("1", LENS_FACING_FRONT);
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        ActivityController<MagnifierActivity> c = Robolectric.buildActivity(MagnifierActivity.class).setup();
        MagnifierActivity a = c.get();
        // ll_01 becomes visible asynchronously after setup, so the test polls for it instead of
        // asserting at once.
        TestSupport.idleUntil(() -> a.findViewById(R.id.ll_01).getVisibility() == View.VISIBLE);
        ProcessCameraProvider provider = ProcessCameraProvider.getInstance(app).get();
        CameraInfo back = provider.getCameraInfo(CameraSelector.DEFAULT_BACK_CAMERA);
        ((SeekBar) a.findViewById(R.id.seek_bar)).setProgress(80);
        // Zoom progress maps to linear zoom as progress/100, so 80 gives 0.8.
        assertEquals(0.8f, back.getZoomState().getValue().getLinearZoom(), 0.01);
        ((SeekBar) a.findViewById(R.id.seek_bar_brightness)).setProgress(30);
        // Brightness progress maps onto the window attribute the same way, so 30 gives 0.3.
        assertEquals(0.3f, a.getWindow().getAttributes().screenBrightness, 0.01);
        TextView torch = a.findViewById(R.id.tv_flashlight);
        torch.performClick();
        // The torch button drives the back camera's CameraX torch and swaps its top compound
        // drawable.
        assertEquals(TorchState.ON, (int) back.getTorchState().getValue());
        assertEquals(R.mipmap.ic_fdj_sdt_1, shadowOf(torch.getCompoundDrawables()[1]).getCreatedFromResId());

        a.findViewById(R.id.tv_switch_camera).performClick();
        CameraInfo front = provider.getCameraInfo(CameraSelector.DEFAULT_FRONT_CAMERA);
        // Switching lens opens the front camera asynchronously, so the test waits until its state
        // reaches OPEN.
        TestSupport.idleUntil(() -> front.getCameraState().getValue().getType() == CameraState.Type.OPEN);
        assertEquals(CameraState.Type.OPEN, front.getCameraState().getValue().getType());
        c.pause();
        // -1 is WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE, so pausing hands brightness
        // back to the system.
        assertEquals(-1f, a.getWindow().getAttributes().screenBrightness, 0);
    }

    /**
     * Estimates the tone frequency from zero crossings. Bytes hold 16-bit little-endian samples,
     * so odd indices carry each sample's high byte and its sign, and pcm[i] against pcm[i-2]
     * compares neighbouring samples across 88200 bytes. The sum (crossings + 1) / 2 halves the
     * count and rounds an odd count up: 2399 and 2400 crossings both give 1200.
     */
    private int hz() {
        int crossings = 0;
        for (int i = 3; i < 88200; i += 2) {
            crossings += (pcm[i] < 0) != (pcm[i - 2] < 0) ? 1 : 0;
        }
        return (crossings + 1) / 2;
    }

    @Test
    public void earpieceCleanerPlaysChosenTone() {
        // Keeps only the last track and buffer written, so hz() always reads the most recent
        // write.
        ShadowAudioTrack.addAudioDataListener((t, data, format) -> {
            track = t;
            pcm = data;
        });
        TelephoneReceiverClearActivity a = Robolectric.buildActivity(TelephoneReceiverClearActivity.class).setup().get();
        assertEquals("听筒清灰", text(a, R.id.tv_title));
        assertEquals("1200", text(a, R.id.tv_hz));
        a.findViewById(R.id.tv).performClick();
        assertEquals("停止清灰", text(a, R.id.tv));
        assertEquals(AudioTrack.PLAYSTATE_PLAYING, track.getPlayState());
        assertEquals(1200, hz());

        SeekBar bar = a.findViewById(R.id.seek_bar);
        bar.setProgress(3000);
        // setProgress does not fire onStopTrackingTouch, so the test calls it directly to act as
        // releasing the bar.
        shadowOf(bar).getOnSeekBarChangeListener().onStopTrackingTouch(bar);
        assertEquals("3000", text(a, R.id.tv_hz));
        // The label changes at once, but the tone waits. At 499 ms the latest buffer still holds
        // 1200 Hz; at 500 ms a 3000 Hz buffer has been written and the track is playing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(499));
        assertEquals(1200, hz());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        assertEquals(AudioTrack.PLAYSTATE_PLAYING, track.getPlayState());
        assertEquals(3000, hz());

        a.findViewById(R.id.tv).performClick();
        assertEquals("开始清灰", text(a, R.id.tv));
        // Stopping returns the button text and leaves the track in the stopped state.
        assertEquals(AudioTrack.PLAYSTATE_STOPPED, track.getPlayState());
    }
}

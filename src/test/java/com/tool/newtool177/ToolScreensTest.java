/*
 * Drives the calculator, spirit level and ruler screens under Robolectric and checks what each one
 * displays. The two calculator tests share the calc field: keys() taps keypad labels in order and
 * reads back the display, so each test must build the activity into calc first. The spirit-level
 * test feeds accelerometer readings through the shadow sensor manager, lets the main looper run,
 * and then reads pitch, roll and the bubble offset. The ruler test draws the ruler view onto a
 * canvas whose shadow records every line and text call. Every test ends by tapping the title-bar
 * back arrow, which must finish the screen.
 */
package com.tool.newtool177;

import static android.hardware.Sensor.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Canvas;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Looper;
import android.widget.TextView;

import com.lsrblgq.hdgy.R;
import com.tool.newtool177.ui.tools.*;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.*;

/** Calculator, spirit level and ruler. */
@RunWith(RobolectricTestRunner.class)
public class ToolScreensTest {
    /**
     * Calculator under test, read by keys(); a test has to assign it before its first keys() call,
     * or keys() fails on null.
     */
    private CalculatorActivity calc;

    /**
     * Taps each label in the given order, each time on the view that LaunchTest.withText gives for
     * it inside the keypad grid. It then returns the display text as it stands after the last tap,
     * so one call checks the effect of a whole key sequence.
     */
    private String keys(String... keys) {
        for (String key : keys) {
            LaunchTest.withText(calc.findViewById(R.id.gl_keys), key).performClick();
        }
        return ((TextView) calc.findViewById(R.id.tv_display)).getText().toString();
    }

    /**
     * Taps the title-bar back arrow and requires it to finish the activity; all three screens use
     * it.
     */
    private static void back(Activity a) {
        a.findViewById(R.id.iv_title_back).performClick();
        assertTrue(a.isFinishing());
    }

    @Test
    public void calculatorCarriesResultOn() {
        calc = Robolectric.buildActivity(CalculatorActivity.class).setup().get();
        // A second operator replaces the first: 12+7 followed by − and then × leaves 12+7×, not
        // 12+7−×.
        assertEquals("12+7×", keys("1", "2", "+", "7", "−", "×"));
        // 12+7×2 must give 26, that is 12+14, so × is worked before + rather than strictly left to
        // right, which would give 38.
        assertEquals("26", keys("2", "="));
        // An operator pressed after = goes on from the result: 26÷4 = 6.5.
        assertEquals("6.5", keys("÷", "4", "="));
        back(calc);
    }

    @Test
    public void calculatorErrorClearAndDelete() {
        calc = Robolectric.buildActivity(CalculatorActivity.class).setup().get();
        // Dividing by zero shows the error text instead of a number.
        assertEquals("错误", keys("5", "÷", "0", "="));
        // After the error, DEL followed by + must leave just 0 on the display.
        assertEquals("0", keys("DEL", "+"));
        // A first digit replaces the lone 0, and DEL removes only the last character: 9−12 becomes
        // 9−1.
        assertEquals("9−1", keys("9", "−", "1", "2", "DEL"));
        // C clears the whole expression back to 0.
        assertEquals("0", keys("C"));
        // 3−4×2÷8 works out as 3−(8÷8) = 2, so × and ÷ are done left to right before −.
        assertEquals("2", keys("3", "−", "4", "×", "2", "÷", "8", "="));
    }

    /**
     * Delivers one accelerometer reading (x, y, z) and then lets 100 ms of main-looper time pass,
     * so that updates the screen posted or delayed have run. It returns the pitch text, the roll
     * text and the bubble's rounded X and Y translation, joined by spaces.
     */
    private static String tilt(Activity a, ShadowSensorManager sensors, Sensor gravity, float... g) {
        sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder(gravity, g).build());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return ((TextView) a.findViewById(R.id.tv_pitch)).getText() + " " + ((TextView) a.findViewById(R.id.tv_roll)).getText()
                + " " + Math.round(a.findViewById(R.id.v_bubble).getTranslationX()) + " " + Math.round(a.findViewById(R.id.v_bubble).getTranslationY());
    }

    @Test
    public void spiritLevelShowsTiltWhileShown() {
        // "sensor" is the value of Context.SENSOR_SERVICE; the shadow lets the test add sensors
        // and push events to whatever listeners are registered.
        ShadowSensorManager sensors = shadowOf((SensorManager) RuntimeEnvironment.getApplication().getSystemService("sensor"));
        Sensor gravity = ShadowSensor.newInstance(TYPE_ACCELEROMETER);
        Sensor magnet = ShadowSensor.newInstance(TYPE_MAGNETIC_FIELD);
        // Both sensors are added before setup(), so they already exist when the screen asks the
        // sensor manager for them.
        sensors.addSensor(gravity);
        sensors.addSensor(magnet);
        ActivityController<SpiritActivity> c = Robolectric.buildActivity(SpiritActivity.class).setup();
        SpiritActivity a = c.get();
        // One magnetic reading is delivered first and stays the latest one for both tilt checks.
        sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder(magnet, new float[] {0, 20, -40}).build());
        // Lying flat, with gravity on z alone: pitch 0°, roll 0° and the bubble centred.
        assertEquals("俯仰 0° 横滚 0° 0 0", tilt(a, sensors, gravity, 0, 0, 9.8f));
        // The vector (−1, −1, √2) has length 2. The 30° matches asin(1/2), the 35° matches
        // atan(1/√2) ≈ 35.3°, and the bubble must sit 39 px left and 33 px down.
        assertEquals("俯仰 30° 横滚 35° -39 33", tilt(a, sensors, gravity, -1, -1, 1.4142135f));
        // Pausing must unregister every sensor listener, so the screen reads sensors only while it
        // is shown.
        c.pause();
        assertTrue(sensors.getListeners().isEmpty());
        back(a);
    }

    /**
     * mdpi is 160 dpi, so 1 mm is 160/25.4 ≈ 6.3 px. LEGACY graphics mode keeps ShadowCanvas
     * recording each draw call for the checks below.
     */
    @Test
    @Config(qualifiers = "mdpi")
    @GraphicsMode(GraphicsMode.Mode.LEGACY)
    public void rulerTicksInRealMillimetres() {
        RulerActivity a = Robolectric.buildActivity(RulerActivity.class).setup().get();
        Canvas canvas = new Canvas();
        a.findViewById(R.id.ruler_view).draw(canvas);
        ShadowCanvas drawn = shadowOf(canvas);
        // Recorded line i is taken as the tick at i mm: index 1 is the first millimetre and index
        // 10 the first centimetre.
        ShadowCanvas.LinePaintHistoryEvent mm = drawn.getDrawnLine(1), cm = drawn.getDrawnLine(10);
        // 10 mm at 160 dpi is 10 × 160 / 25.4 ≈ 63.0 px, so the centimetre tick must start at x
        // 63, within half a pixel.
        assertEquals(63, cm.startX, 0.5);
        // Tick length grows with the kind of mark: the 10 mm tick reaches furthest, then the 5 mm
        // tick, then the 1 mm tick.
        assertTrue(cm.stopY > drawn.getDrawnLine(5).stopY && drawn.getDrawnLine(5).stopY > mm.stopY);
        // The first three text calls must be the centimetre labels 0, 1 and 2, in that order.
        for (int i = 0; i < 3; i++) {
            assertEquals(String.valueOf(i), drawn.getDrawnTextEvent(i).text);
        }
        back(a);
    }
}

/*
 * Tests MainActivity's two tabs and the tools page hosted in TwoMainFragment. setUp marks the
 * import as done, so only the key list is fetched from the local server, and waits for it. Helpers
 * find a hosted fragment by type, read the cache figure, and run one clean while stepping the
 * looper clock to pin its five-second delay. The cache test also writes the fragment's private
 * cache field by reflection.
 */
package com.tool.newtool177;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.SPUtils;
import com.lsrblgq.hdgy.R;
import com.tool.newtool177.ui.mime.main.MainActivity;
import com.tool.newtool177.ui.mime.main.fra.ThreeMainFragment;
import com.tool.newtool177.ui.mime.main.fra.TwoMainFragment;
import com.tool.newtool177.ui.tools.*;
import com.tool.newtool177.ui.weather.WeatherActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.time.Duration;

/** Main screen and tools page. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    @Rule
    public final TestSupport.ServerRule server = new TestSupport.ServerRule();
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        // With initData set, MainActivity skips the first-run import and leaves only the key fetch
        // to wait for.
        SPUtils.getInstance().put("initData", true);
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        TestSupport.idleUntil(() -> !SPUtils.getInstance().getString(MainActivity.SP_BAIDU_KEYS).isEmpty());
    }

    /**
     * Returns the first hosted fragment of the type, or null; the tabs hide and show fragments, so
     * both stay in this list.
     */
    private Fragment page(Class<?> type) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return f;
            }
        }
        return null;
    }

    private int cache() {
        String text = ((TextView) main.findViewById(R.id.tv_02)).getText().toString();
        // The assertion message is the text itself, so a bad format shows what was on screen.
        assertTrue(text, text.matches("\\d+MB"));
        return Integer.parseInt(text.replace("MB", ""));
    }

    private void clean() {
        main.findViewById(R.id.iv_02).performClick();
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading.isShowing());
        // The loading dialog must still show at 4900 ms and be gone at 5000 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(4900));
        assertTrue(loading.isShowing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertFalse(loading.isShowing());
    }

    @Test
    public void tabsSwitchBetweenToolsAndSecondPage() {
        assertTrue(page(TwoMainFragment.class).isVisible());
        assertTrue(page(ThreeMainFragment.class).isHidden());
        main.findViewById(R.id.tv_tab_mine).performClick();
        assertTrue(page(TwoMainFragment.class).isHidden());
        assertTrue(page(ThreeMainFragment.class).isVisible());
        main.findViewById(R.id.tv_tab_tools).performClick();
        assertTrue(page(TwoMainFragment.class).isVisible());
    }

    @Test
    public void cleanTakes66OffAfterFiveSecondsNeverBelowZero() throws Exception {
        int before = cache();
        // Only the range of the starting figure is pinned; the clean is then checked as an exact
        // drop of 66.
        assertTrue(before >= 400 && before <= 999);
        clean();
        assertEquals(before - 66, cache());

        Field cache = TwoMainFragment.class.getDeclaredField("cache");
        cache.setAccessible(true);
        // Writing 50 into the fragment's cache field makes the next clean go below zero: 50 - 66 =
        // -16, which is shown as 0.
        cache.setInt(page(TwoMainFragment.class), 50);
        clean();
        assertEquals(0, cache());
    }

    @Test
    public void eachToolButtonOpensItsScreen() {
        Class<?>[] screens = {CompassActivity.class, CalculatorActivity.class, FlashlightActivity.class,
                SpiritActivity.class, RulerActivity.class, MagnifierActivity.class,
                TelephoneReceiverClearActivity.class, WeatherActivity.class, ChineseCalendarActivity.class};
        int[] buttons = {R.id.iv_fun_01, R.id.iv_fun_02, R.id.iv_fun_03, R.id.iv_fun_04, R.id.iv_fun_05,
                R.id.iv_fun_06, R.id.iv_fun_07, R.id.iv_fun_08, R.id.iv_fun_09};
        // Buttons and screens pair by index, and getNextStartedActivity consumes each intent, so
        // every check sees the one its own click started.
        for (int i = 0; i < buttons.length; i++) {
            main.findViewById(buttons[i]).performClick();
            assertEquals(screens[i].getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        }
    }
}

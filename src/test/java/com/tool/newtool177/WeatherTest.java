/*
 * Runs the weather screen and its city search together under Robolectric, with
 * TestSupport.ServerRule in place around each test. The first test lets the main screen finish its
 * first-run data set-up and opens the weather screen with no city chosen. It then picks a city on
 * the search screen, hands the search result back by hand and waits for the asynchronous weather
 * answer. The second test seeds a city straight into the database and preferences, expects the
 * failed query to be reported as a toast with its status, and checks that an empty search is
 * refused and that backing out returns a cancelled result. The helpers read a TextView's text and
 * find a list row by its text once the main looper has drained.
 */
package com.tool.newtool177;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.lsrblgq.hdgy.R;
import com.tool.newtool177.dao.DatabaseManager;
import com.tool.newtool177.entitys.WeatherCityEntity;
import com.tool.newtool177.ui.mime.main.MainActivity;
import com.tool.newtool177.ui.weather.WeatherActivity;
import com.tool.newtool177.ui.weather.WeatherSearchActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** Weather and city search. */
@RunWith(RobolectricTestRunner.class)
public class WeatherTest {
    /**
     * JUnit requires a rule field to be public; the rule wraps every test in this class.
     */
    @Rule
    public final TestSupport.ServerRule server = new TestSupport.ServerRule();

    /**
     * Text of the TextView with the given id, as a String so assertEquals can compare it.
     */
    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * Runs everything queued on the main looper first, so that list updates posted by a search or
     * a tap are bound before the row is looked up. It returns what LaunchTest.withText gives for
     * that text inside the list.
     */
    private static View row(Activity a, int list, String text) {
        shadowOf(Looper.getMainLooper()).idle();
        return LaunchTest.withText(a.findViewById(list), text);
    }

    @Test
    public void pickedCityShowsItsTemperatureAndIsKept() throws Exception {
        // The main screen starts the first-run data set-up, and the test waits until it has set
        // the initData preference before opening any other screen.
        Robolectric.buildActivity(MainActivity.class).setup();
        TestSupport.idleUntil(() -> SPUtils.getInstance().getBoolean("initData"));
        WeatherActivity weather = Robolectric.buildActivity(WeatherActivity.class).setup().get();
        // With no city saved, the title asks for a city and the request button is visible.
        assertEquals("请选择城市", text(weather, R.id.tv_title));
        assertEquals(View.VISIBLE, weather.findViewById(R.id.tv_request).getVisibility());
        weather.findViewById(R.id.tv_request).performClick();
        // The tap starts the search screen for a result. The same intent builds the search
        // activity here and is matched again when the result is handed back.
        Intent open = shadowOf(weather).getNextStartedActivityForResult().intent;
        WeatherSearchActivity search = Robolectric.buildActivity(WeatherSearchActivity.class, open).setup().get();
        ((TextView) search.findViewById(R.id.et_search)).setText("北京");
        search.findViewById(R.id.tv_search).performClick();
        // Search rows read city, then province.
        assertNotNull(row(search, R.id.rv_city, "北京 , 北京"));
        // Tapping a popular city fills the city list; tapping that row must then finish the search
        // with the pick.
        row(search, R.id.rv_popular, "深圳").performClick();
        row(search, R.id.rv_city, "深圳 , 广东").performClick();
        assertTrue(search.isFinishing());
        // Separately built activities do not pass results to each other in Robolectric, so the
        // search's result code and intent are delivered to the weather screen here.
        shadowOf(weather).receiveResult(open, shadowOf(search).getResultCode(), shadowOf(search).getResultIntent());
        // The weather answer arrives asynchronously, so the test waits until the temperature text
        // is filled in.
        TestSupport.idleUntil(() -> !text(weather, R.id.tv_temp).isEmpty());
        // The title must read province then city, and the temperature must read 19°C.
        assertEquals("广东 深圳", text(weather, R.id.tv_title));
        assertEquals("19°C", text(weather, R.id.tv_temp));
        // iv_02 must have been given a height of 95 dp, converted with SizeUtils.dp2px at the
        // test's density.
        assertEquals(SizeUtils.dp2px(95f), weather.findViewById(R.id.iv_02).getLayoutParams().height);
        // The loading dialog must be dismissed once the answer is in.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        // A fresh weather screen must restore the saved city without another pick.
        Activity again = Robolectric.buildActivity(WeatherActivity.class).setup().get();
        assertEquals("广东 深圳", text(again, R.id.tv_title));
    }

    @Test
    public void unknownCityAndEmptySearchShowToasts() throws Exception {
        // Seeds a city with code 1 both in the weather-city table and as the saved WeatherCity
        // preference, in the JSON form the screen reads. The screen therefore queries that city as
        // soon as it starts.
        WeatherCityEntity city = new WeatherCityEntity();
        city.setCode("1");
        city.setCity("X");
        DatabaseManager.getInstance(RuntimeEnvironment.getApplication()).getWeatherCityDao().insert(List.of(city));
        SPUtils.getInstance().put("WeatherCity", "{\"code\":\"1\",\"city\":\"X\"}");
        Activity weather = Robolectric.buildActivity(WeatherActivity.class).setup().get();
        // The failed query is reported asynchronously, so the test waits for any toast.
        TestSupport.idleUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        // The toast carries the HTTP status, here 404, and the temperature stays empty after the
        // failure.
        assertEquals("天气查询失败(404)", ShadowToast.getTextOfLatestToast());
        assertEquals("", text(weather, R.id.tv_temp));

        // The search screen is opened without a starting intent. Tapping search with the field
        // empty must toast a prompt and leave the city list with no rows.
        Activity search = Robolectric.buildActivity(WeatherSearchActivity.class).setup().get();
        search.findViewById(R.id.tv_search).performClick();
        assertEquals("请输入城市名称", ShadowToast.getTextOfLatestToast());
        assertEquals(0, ((RecyclerView) search.findViewById(R.id.rv_city)).getAdapter().getItemCount());
        // Backing out must finish the search with RESULT_CANCELED, so the caller sees no pick.
        search.findViewById(R.id.iv_title_back).performClick();
        assertTrue(search.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(search).getResultCode());
    }
}

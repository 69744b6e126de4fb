/*
 * Each test first starts MainActivity and waits for the SPUtils flag "initData", so the first-run
 * import is finished. It then opens ChineseCalendarActivity under the Chinese locale. pick chooses
 * dates through the real date dialog. shows waits for the date label before asserting, because the
 * screen changes only after background work finishes.
 */
package com.tool.newtool177;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.lsrblgq.hdgy.R;
import com.tool.newtool177.ui.mime.main.MainActivity;
import com.tool.newtool177.ui.tools.ChineseCalendarActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.GregorianCalendar;

/** The Chinese almanac and its date picker. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "zh-rCN")
public class AlmanacTest {
    private ChineseCalendarActivity almanac;

    @Rule
    public final TestSupport.ServerRule server = new TestSupport.ServerRule();

    @Before
    public void setUp() throws Exception {
        Robolectric.buildActivity(MainActivity.class).setup();
        TestSupport.idleUntil(() -> SPUtils.getInstance().getBoolean("initData"));
        almanac = Robolectric.buildActivity(ChineseCalendarActivity.class).setup().get();
    }

    private String text(int id) {
        return ((TextView) almanac.findViewById(id)).getText().toString();
    }

    private DatePickerDialog pick(int y, int m, int d) {
        almanac.findViewById(R.id.tv_date).performClick();
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // m counts calendar months from 1, but DatePicker counts from 0, hence m − 1: month 12
        // becomes index 11.
        dialog.updateDate(y, m - 1, d);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling the main looper lets the dialog's callback run before the caller reads the
        // screen.
        shadowOf(Looper.getMainLooper()).idle();
        return dialog;
    }

    private void shows(String date) throws Exception {
        TestSupport.idleUntil(() -> date.equals(text(R.id.tv_date)));
        assertEquals(date, text(R.id.tv_date));
    }

    @Test
    public void pickedDayAndNeighboursShowTheirRows() throws Exception {
        assertEquals("黄历", text(R.id.tv_title));
        DatePickerDialog dialog = pick(2026, 12, 20);
        // GregorianCalendar months also start at 0, so 11 is the twelfth month. These two checks
        // pin the picker's lowest and highest allowed days.
        assertEquals(new GregorianCalendar(2024, 11, 4).getTimeInMillis(), dialog.getDatePicker().getMinDate());
        assertEquals(new GregorianCalendar(2034, 11, 1).getTimeInMillis(), dialog.getDatePicker().getMaxDate());
        shows("2026年12月20日");
        assertEquals("星期日", text(R.id.tv_week));
        assertEquals("冬月十二丙午年庚子月戊辰日", text(R.id.tv_lunar));
        assertTrue(text(R.id.tv_yi_content).startsWith("纳采\n订盟\n"));
        assertEquals("开市\n造庙\n置产\n掘井", text(R.id.tv_ji_content));
        // iv_btn_01 moves one day forward and iv_btn_02 one day back, as the next three checks
        // show.
        almanac.findViewById(R.id.iv_btn_01).performClick();
        shows("2026年12月21日");
        almanac.findViewById(R.id.iv_btn_02).performClick();
        shows("2026年12月20日");
        almanac.findViewById(R.id.iv_btn_02).performClick();
        shows("2026年12月19日");
        almanac.findViewById(R.id.iv_title_back).performClick();
        assertTrue(almanac.isFinishing());
    }

    @Test
    public void dayWithoutRowLeavesScreenAsItWas() throws Exception {
        pick(2026, 12, 14);
        shows("2026年12月14日");
        pick(2030, 1, 1);
        // The pause gives any background lookup time to finish, and the idle delivers its result.
        // If the screen were going to change, the checks below would see it.
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idle();
        // The earlier date and lunar text must still be showing.
        assertEquals("2026年12月14日", text(R.id.tv_date));
        assertEquals("冬月初六丙午年庚子月壬戌日", text(R.id.tv_lunar));
    }
}

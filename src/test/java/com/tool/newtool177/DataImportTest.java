/*
 * Drives the main screen's first-run import and its key list against the local HTTP server that
 * ServerRule starts. The first test launches MainActivity with empty preferences and waits until
 * SPUtils holds the key list. It then checks the imported calendar and city rows and relaunches to
 * show that the import is not repeated. The second test calls MainPresenter directly with a
 * recording view and checks that server errors end in a toast and never reach a callback.
 */
package com.tool.newtool177;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.ProgressDialog;
import android.os.Looper;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.tool.newtool177.dao.DatabaseManager;
import com.tool.newtool177.entitys.BaiDuKeyEntity;
import com.tool.newtool177.entitys.ChineseCalendarEntity;
import com.tool.newtool177.ui.mime.main.MainActivity;
import com.tool.newtool177.ui.mime.main.MainPresenter;
import com.tool.newtool177.ui.mime.main.MainView;
import com.viterbi.common.api.SimpleMyCallBack;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;

/** First-run import and key list, against the replacement server. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "zh-rCN")
public class DataImportTest {
    @Rule
    public final TestSupport.ServerRule server = new TestSupport.ServerRule();

    /** UtilCode's toasts carry their text in a view of their own. */
    private static String toast() {
        // Needs a toast whose view holds android.R.id.message, as UtilCode toasts do; the plain
        // toast later in this file is read with getTextOfLatestToast instead.
        TextView message = ShadowToast.getLatestToast().getView().findViewById(android.R.id.message);
        return message.getText().toString();
    }

    /**
     * Returns the stored key list as one string; the tests treat an empty string as not yet
     * fetched.
     */
    private static String keys() {
        return SPUtils.getInstance().getString(MainActivity.SP_BAIDU_KEYS);
    }

    @Test
    public void firstStartImportsThenKeepsKeysAndLaterStartsSkipTheImport() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(ShadowDialog.getLatestDialog() instanceof ProgressDialog);
        assertEquals("正在初始化数据，请稍后", toast());
        // The import finishes asynchronously, so the test polls the looper until the key list is
        // stored instead of asserting straight after setup.
        TestSupport.idleUntil(() -> !keys().isEmpty());
        assertTrue(SPUtils.getInstance().getBoolean("initData"));
        DatabaseManager db = DatabaseManager.getInstance(main);
        // Fourteen rows are expected here, and the same count after the relaunch below shows that
        // nothing was imported twice.
        assertEquals(14, db.getChineseCalendarDao().getAll().size());
        ChineseCalendarEntity day = db.getChineseCalendarDao().getByDate("2026年12月14日");
        assertEquals("星期一", day.getWeek());
        assertEquals("农历2026年 冬月初六 丙午年 庚子月 壬戌日", day.getChineseCalendar());
        assertEquals(14, db.getWeatherCityDao().search("").size());
        // Searching by a district returns a row whose city field is the municipality, so search
        // matches on more than the city field.
        assertEquals("北京", db.getWeatherCityDao().search("海淀").get(0).getCity());
        assertTrue(keys().contains("local-baidu-api-key-02"));
        assertFalse(keys().contains("tencent"));

        // initData stays true and only the key list is removed, so the relaunch must fetch the
        // keys again while skipping the import.
        SPUtils.getInstance().remove(MainActivity.SP_BAIDU_KEYS);
        Robolectric.buildActivity(MainActivity.class).setup();
        // Advances the main looper clock 100 ms so that work posted with a short delay at start
        // runs before polling begins.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        TestSupport.idleUntil(() -> !keys().isEmpty());
        assertFalse(keys().isEmpty());
        assertEquals(14, db.getChineseCalendarDao().getAll().size());
    }

    @Test
    public void serverErrorsShowTheirToastAndDeliverNothing() throws Exception {
        Robolectric.buildActivity(MainActivity.class).setup();
        Recorder view = new Recorder();
        MainPresenter presenter = new MainPresenter(view);
        boolean[] delivered = {false};
        // The flag records whether onNext ran; an unknown id must end in the error toast without
        // ever calling it.
        presenter.requestOssData("NOSUCHID", new SimpleMyCallBack() {
            @Override
            public void onNext(Object o) {
                delivered[0] = true;
            }
        });
        TestSupport.idleUntil(() -> "数据不存在: NOSUCHID".equals(toast()));
        assertEquals("数据不存在: NOSUCHID", toast());
        assertFalse(delivered[0]);

        // An empty query ends in a plain failure toast, and queryBaiduKeySuccess is never called,
        // so keys stays null.
        presenter.queryBaiduKey("");
        TestSupport.idleUntil(() -> "百度账号信息查询失败".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("百度账号信息查询失败", ShadowToast.getTextOfLatestToast());
        assertNull(view.keys);
    }

    /**
     * A MainView that only keeps the list handed to queryBaiduKeySuccess, so the test can tell
     * whether a success ever arrived; the other callbacks do nothing.
     */
    private static class Recorder implements MainView {
        List<BaiDuKeyEntity> keys;

        @Override
        public void queryBaiduKeySuccess(List<BaiDuKeyEntity> data) {
            keys = data;
        }

        @Override
        public void onInitDataComplete() {
        }

        @Override
        public void showLoadingDialog() {
        }

        @Override
        public void hideLoading() {
        }
    }
}

/*
 * Checks IconAdapter's single selection highlight and the wheel picker's AddressJsonParser. The
 * icon test lays a RecyclerView out by hand so every row exists as a child. It then reads which
 * row carries the selected background before and after the selection moves. The parser tests feed
 * lenient JSON and broken input and check the resulting province, city and county lists and the
 * log.
 */
package com.tool.newtool177;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.github.gzuliyujiang.wheelpicker.entity.CityEntity;
import com.github.gzuliyujiang.wheelpicker.entity.ProvinceEntity;
import com.github.gzuliyujiang.wheelpicker.utility.AddressJsonParser;
import com.lsrblgq.hdgy.R;
import com.tool.newtool177.common.IconRepository;
import com.tool.newtool177.ui.adapter.IconAdapter;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/** Icon list and address JSON parser. */
@RunWith(RobolectricTestRunner.class)
public class IconAndAddressTest {

    /**
     * Measures and lays out at 400 by 2000 so all 16 icon rows are bound. Returns the one row with
     * the selected background, or -1 if there is none, and fails if two rows have it.
     */
    private static int marked(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 400, 2000);
        assertEquals(16, list.getChildCount());
        int marked = -1;
        for (int i = 0; i < 16; i++) {
            if (shadowOf(list.getChildAt(i).getBackground()).getCreatedFromResId() == R.drawable.shape_bg_zx_01) {
                assertEquals(-1, marked);
                marked = i;
            }
        }
        return marked;
    }

    @Test
    public void iconListMarksTheSelectedIcon() {
        RecyclerView list = new RecyclerView(RuntimeEnvironment.getApplication());
        list.setLayoutManager(new LinearLayoutManager(list.getContext()));
        IconAdapter adapter = new IconAdapter(list.getContext(), IconRepository.INSTANCE.getIcons(), R.layout.item_icon);
        list.setAdapter(adapter);
        // Selection starts at index 2, and the selected type is the index plus one: 2 gives 3 and
        // 5 gives 6.
        assertEquals(2, marked(list));
        assertEquals(3, adapter.getSelectedType());
        adapter.setSelectedIndex(5);
        // Rebinds the rows so the next layout in marked() reflects the new index.
        adapter.notifyDataSetChanged();
        assertEquals(5, marked(list));
        assertEquals(6, adapter.getSelectedType());
        assertEquals(R.mipmap.ic_zx_16, shadowOf(((ImageView) list.getChildAt(15)).getDrawable()).getCreatedFromResId());
        // The row that lost the selection goes back to the plain background.
        assertEquals(R.drawable.shape_bg_zx_02, shadowOf(list.getChildAt(2).getBackground()).getCreatedFromResId());
        assertEquals(R.mipmap.ic_zx_03, IconRepository.INSTANCE.getIconResource(0));
        // Both 0 and 17, which lie outside the 1 to 16 range of types, give ic_zx_03.
        assertEquals(R.mipmap.ic_zx_03, IconRepository.INSTANCE.getIconResource(17));
    }

    @Test
    public void addressJsonBecomesProvincesCitiesAreas() {
        // Keys are unquoted and strings single-quoted, and the parser accepts both; each city's
        // areaList becomes its county list.
        List<ProvinceEntity> provinces = new AddressJsonParser().parseData("[{code:'11',name:'北京',cityList:[{code:'1101',name:'北京市',areaList:"
                + "[{code:'110101',name:'东城区'},{code:'110102',name:'西城区'}]}]},{code:'12',name:'天津',cityList:[{code:'1201',name:'天津市'}]}]");
        assertEquals(2, provinces.size());
        CityEntity beijing = provinces.get(0).getCityList().get(0);
        assertEquals("11 北京 1101 北京市 110102 西城区", provinces.get(0).getCode() + " " + provinces.get(0).getName() + " "
                + beijing.getCode() + " " + beijing.getName() + " " + beijing.getCountyList().get(1).getCode() + " " + beijing.getCountyList().get(1).getName());
        assertEquals("天津市", provinces.get(1).getCityList().get(0).getName());
        // A city with no areaList gets an empty county list, not null.
        assertTrue(provinces.get(1).getCityList().get(0).getCountyList().isEmpty());
    }

    @Test
    public void malformedOrObjectJsonIsLoggedAndEmpty() {
        // Unclosed input and a top-level object instead of an array both yield an empty list
        // rather than throwing.
        assertTrue(new AddressJsonParser().parseData("[{").isEmpty());
        assertTrue(new AddressJsonParser().parseData("{}").isEmpty());
        // Each failure logs once under the AndroidPicker tag, and the first entry names
        // JSONException.
        assertEquals(2, ShadowLog.getLogsForTag("AndroidPicker").size());
        assertTrue(ShadowLog.getLogsForTag("AndroidPicker").get(0).msg.contains("JSONException"));
    }
}

/*
 * Checks the generated data-binding mapper against the app's R.layout table. The first test reads
 * every layout field by reflection and keeps only those whose "layout/<name>_0" tag the mapper
 * resolves back to the same id. It inflates each of those and checks the binding's class name and
 * its link back from the root view. The second test pins the mapper's error and null answers and
 * its BR name lookup.
 */
package com.tool.newtool177;

import static org.junit.Assert.*;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lsrblgq.hdgy.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

/** The binding mapper's lookups. */
@RunWith(RobolectricTestRunner.class)
public class BindingMapperTest {
    private final DataBinderMapperImpl mapper = new DataBinderMapperImpl();

    @Test
    public void everyMappedLayoutInflatesIntoItsOwnBinding() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        int layouts = 0;
        for (Field field : R.layout.class.getFields()) {
            String name = field.getName();
            // The mapper answers 0 for a tag it does not know (see item_city below), so layouts
            // without data binding are skipped here rather than inflated.
            if (mapper.getLayoutId("layout/" + name + "_0") != field.getInt(null)) {
                continue;
            }
            // A null parent with attach set to false gives a detached root, which is all
            // getBinding needs below.
            ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), field.getInt(null), null, false);
            StringBuilder type = new StringBuilder();
            // Builds the expected class name from the layout name. For example, "fra_main_02"
            // splits into fra, main and 02, and each part gets its first character upper-cased (a
            // digit stays as it is), giving "FraMain02BindingImpl".
            for (String part : name.split("_")) {
                type.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
            }
            assertEquals(type + "BindingImpl", binding.getClass().getSimpleName());
            // getBinding on the root must return this very object, which shows that inflation tied
            // the binding to its root view.
            assertSame(binding, DataBindingUtil.getBinding(binding.getRoot()));
            layouts++;
        }
        // Pins how many layouts the mapper maps, so adding or removing a data-binding layout
        // changes this number.
        assertEquals(21, layouts);
    }

    @Test
    public void tagsAndBrNamesFollowTheMapper() {
        View view = new View(RuntimeEnvironment.getApplication());
        assertThrows(RuntimeException.class, () -> mapper.getDataBinder(null, view, R.layout.activity_main));
        view.setTag("layout/fra_main_02_0");
        // A tag naming a different layout from the requested id fails with
        // IllegalArgumentException specifically.
        assertThrows(IllegalArgumentException.class, () -> mapper.getDataBinder(null, view, R.layout.activity_main));
        // For an id the mapper does not map, the answer is null even though the view now carries a
        // tag.
        assertNull(mapper.getDataBinder(null, view, R.layout.item_city));
        assertEquals(0, mapper.getLayoutId(null));
        assertEquals(0, mapper.getLayoutId("layout/item_city_0"));
        assertEquals("onClickListener", mapper.convertBrIdToString(BR.onClickListener));
        assertEquals("titleStr", mapper.convertBrIdToString(BR.titleStr));
        // A BR id with no name gives null.
        assertNull(mapper.convertBrIdToString(4));
    }
}

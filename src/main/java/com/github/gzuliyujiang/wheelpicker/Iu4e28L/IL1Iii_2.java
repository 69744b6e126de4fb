package com.github.gzuliyujiang.wheelpicker.Iu4e28L;

import androidx.annotation.NonNull;

import com.github.gzuliyujiang.dialog.iIu4e28LLL1;
import com.github.gzuliyujiang.wheelpicker.IL1Iii.ILil_2;
import com.github.gzuliyujiang.wheelpicker.ILil.Iu4e28L;
import com.github.gzuliyujiang.wheelpicker.ILil.u4e28il;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Parses a JSON array of provinces, each with a city array, each with an area array. The key names
 * at every level come from IL1Iii_3.
 */
public class IL1Iii_2 implements ILil_2 {
    private final IL1Iii_3 IL1Iii;

    public static class IL1Iii_3 {
        /**
         * Defaults: every level reads "code" and "name", and the child arrays sit under "cityList"
         * and "areaList".
         */
        private String IL1Iii = "code";
        private String ILil = "name";
        private String I1I = "cityList";
        private String I丨L = "code";
        private String Ilil = "name";
        private String l丨Li1LL = "areaList";
        private String iI丨LLL1 = "code";
        private String I丨iL = "name";
    }

    public IL1Iii_2() {
        this(new IL1Iii_3());
    }

    /**
     * 本类不解析自定义字段
     *
     * @param keys 省市区JSON键名配置
     */
    public IL1Iii_2(IL1Iii_3 keys) {
        this.IL1Iii = keys;
    }

    private void I1I(com.github.gzuliyujiang.wheelpicker.ILil.ILil_2 city, JSONArray areas) {
        // A missing or empty area array leaves the city's list empty, as the caller set it.
        if (areas == null || areas.length() == 0) {
            return;
        }
        int count = areas.length();
        for (int i = 0; i < count; i++) {
            Iu4e28L area = new Iu4e28L();
            JSONObject areaJson = areas.optJSONObject(i);
            area.I丨L(areaJson.optString(IL1Iii.iI丨LLL1));
            area.Ilil(areaJson.optString(IL1Iii.I丨iL));
            city.l丨Li1LL().add(area);
        }
    }

    private void ILil(u4e28il province, JSONArray cities) {
        if (cities == null || cities.length() == 0) {
            return;
        }
        int count = cities.length();
        for (int j = 0; j < count; j++) {
            com.github.gzuliyujiang.wheelpicker.ILil.ILil_2 city = new com.github.gzuliyujiang.wheelpicker.ILil.ILil_2();
            JSONObject cityJson = cities.optJSONObject(j);
            city.I丨L(cityJson.optString(IL1Iii.I丨L));
            city.Ilil(cityJson.optString(IL1Iii.Ilil));
            // The list must exist before I1I runs, because I1I appends areas to it.
            city.iI丨LLL1(new ArrayList<>());
            province.l丨Li1LL().add(city);
            I1I(city, cityJson.optJSONArray(IL1Iii.l丨Li1LL));
        }
    }

    private List<u4e28il> I丨L(JSONArray provinceArray) {
        List<u4e28il> provinceList = new ArrayList<>();
        int count = provinceArray.length();
        for (int i = 0; i < count; i++) {
            u4e28il province = new u4e28il();
            JSONObject provinceJson = provinceArray.optJSONObject(i);
            province.I丨L(provinceJson.optString(IL1Iii.IL1Iii));
            province.Ilil(provinceJson.optString(IL1Iii.ILil));
            // This must be set before ILil runs, because ILil appends cities to this list.
            province.iI丨LLL1(new ArrayList<>());
            ILil(province, provinceJson.optJSONArray(IL1Iii.I1I));
            provinceList.add(province);
        }
        return provinceList;
    }

    @NonNull
    @Override
    public List<u4e28il> IL1Iii(@NonNull String json) {
        // Malformed input, or a top level that is not an array, hands the exception to
        // iIu4e28LLL1.IL1Iii and returns an empty list. Only the parse itself can throw, so a
        // partial list is never returned.
        try {
            return I丨L(new JSONArray(json));
        } catch (JSONException e) {
            iIu4e28LLL1.IL1Iii(e);
        }
        return new ArrayList<>();
    }

}

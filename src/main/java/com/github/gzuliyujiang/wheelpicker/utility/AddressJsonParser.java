/*
 * Builds a list of ProvinceEntity, each holding CityEntity and CountyEntity children, from a
 * three-level JSON array. parseData creates the top-level JSONArray and passes it to
 * parseProvince. For each province, parseProvince calls parseCity, and for each city, parseCity
 * calls parseCounty. Every level reads its code, name and child-array keys from the one Builder
 * held by the instance. Each parent's child list is created just before the nested call that fills
 * it.
 */
package com.github.gzuliyujiang.wheelpicker.utility;

import androidx.annotation.NonNull;

import com.github.gzuliyujiang.dialog.DialogLog;
import com.github.gzuliyujiang.wheelpicker.contract.AddressParser;
import com.github.gzuliyujiang.wheelpicker.entity.CityEntity;
import com.github.gzuliyujiang.wheelpicker.entity.CountyEntity;
import com.github.gzuliyujiang.wheelpicker.entity.ProvinceEntity;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Parses a JSON array of provinces, each with a city array, each with an area array. The key names
 * at every level come from Builder.
 */
public class AddressJsonParser implements AddressParser {
    /**
     * Key names for all three levels, shared by every parseData call on this instance.
     */
    private final Builder builder;

    public static class Builder {
        /**
         * Defaults: every level reads "code" and "name", and the child arrays sit under "cityList"
         * and "areaList".
         */
        private String provinceCodeField = "code";
        private String provinceNameField = "name";
        private String provinceChildField = "cityList";
        private String cityCodeField = "code";
        private String cityNameField = "name";
        private String cityChildField = "areaList";
        private String countyCodeField = "code";
        private String countyNameField = "name";
    }

    /**
     * Uses the default keys, so input must follow the code, name, cityList and areaList shape.
     */
    public AddressJsonParser() {
        this(new Builder());
    }

    /**
     * 本类不解析自定义字段
     *
     * @param keys 省市区JSON键名配置
     */
    public AddressJsonParser(Builder keys) {
        this.builder = keys;
    }

    private void parseCounty(CityEntity city, JSONArray areas) {
        // A missing or empty area array leaves the city's list empty, as the caller set it.
        if (areas == null || areas.length() == 0) {
            return;
        }
        int count = areas.length();
        for (int i = 0; i < count; i++) {
            CountyEntity area = new CountyEntity();
            JSONObject areaJson = areas.optJSONObject(i);
            // optString gives an empty string when the key is absent, so a missing code or name
            // yields an empty field rather than an error.
            area.setCode(areaJson.optString(builder.countyCodeField));
            area.setName(areaJson.optString(builder.countyNameField));
            city.getCountyList().add(area);
        }
    }

    private void parseCity(ProvinceEntity province, JSONArray cities) {
        if (cities == null || cities.length() == 0) {
            return;
        }
        int count = cities.length();
        for (int j = 0; j < count; j++) {
            CityEntity city = new CityEntity();
            JSONObject cityJson = cities.optJSONObject(j);
            city.setCode(cityJson.optString(builder.cityCodeField));
            city.setName(cityJson.optString(builder.cityNameField));
            // The list must exist before parseCounty runs, because parseCounty appends areas to it.
            city.setCountyList(new ArrayList<>());
            province.getCityList().add(city);
            // A city with no area array stays in the list with an empty county list.
            parseCounty(city, cityJson.optJSONArray(builder.cityChildField));
        }
    }

    private List<ProvinceEntity> parseProvince(JSONArray provinceArray) {
        List<ProvinceEntity> provinceList = new ArrayList<>();
        // An empty top-level array yields an empty, non-null list.
        int count = provinceArray.length();
        for (int i = 0; i < count; i++) {
            ProvinceEntity province = new ProvinceEntity();
            JSONObject provinceJson = provinceArray.optJSONObject(i);
            province.setCode(provinceJson.optString(builder.provinceCodeField));
            province.setName(provinceJson.optString(builder.provinceNameField));
            // This must be set before parseCity runs, because parseCity appends cities to it.
            province.setCityList(new ArrayList<>());
            parseCity(province, provinceJson.optJSONArray(builder.provinceChildField));
            // The province is added after its cities, so it enters the result already filled.
            provinceList.add(province);
        }
        return provinceList;
    }

    @NonNull
    @Override
    public List<ProvinceEntity> parseData(@NonNull String json) {
        // Malformed input, or a top level that is not an array, hands the exception to
        // DialogLog.print and returns an empty list. Only the parse itself can throw, so a
        // partial list is never returned.
        try {
            // Example: [{"code":"11","name":"A","cityList":[{"code":"1101","name":"B"}]}] yields
            // one province holding one city whose county list is empty.
            return parseProvince(new JSONArray(json));
        } catch (JSONException e) {
            DialogLog.print(e);
        }
        return new ArrayList<>();
    }

}

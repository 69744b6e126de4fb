/*
 * Room entity for one city row, imported from the bundled China-City-List-latest.csv asset by
 * MainPresenter.loadWeatherCityData, which fills each field from a fixed CSV column.
 * WeatherCityAdapter shows its region and city. It has only getters and setters.
 */
package com.tool.newtool177.entitys;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.io.Serializable;

@Entity
public class WeatherCityEntity implements Serializable {
    /**
     * Explicit serialization id, needed because the class implements Serializable and would
     * otherwise get a computed one that changes with the class shape.
     */
    private static final long serialVersionUID = 1125968325251L;

    @PrimaryKey(autoGenerate = true)
    private int _id;

    /**
     * Filled from CSV column 0; columns 1 to 9 fill the region, country and city fields in the
     * declaration order below.
     */
    private String code;

    private String region_pinyin;

    private String region;

    private String country_abbreviation;

    private String country_en;

    private String country;

    private String city_pinyin;

    private String city;

    private String city_pinyin_2;

    private String city_2;

    /**
     * Coordinates come from columns 11 and 12 and are kept as the raw text; column 10 is not
     * stored.
     */
    private String longitude;
    private String latitude;

    /**
     * Column 13 when present, otherwise the empty string, since split drops a trailing empty
     * field.
     */
    private String postalCode;

    public String getCity() {
        return city;
    }

    public String getCity_2() {
        return city_2;
    }

    public String getCity_pinyin() {
        return city_pinyin;
    }

    public String getCity_pinyin_2() {
        return city_pinyin_2;
    }

    public String getCode() {
        return code;
    }

    public String getCountry() {
        return country;
    }

    public String getCountry_abbreviation() {
        return country_abbreviation;
    }

    public String getCountry_en() {
        return country_en;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getPostalCode() {
        return postalCode;
    }

    public String getRegion() {
        return region;
    }

    public String getRegion_pinyin() {
        return region_pinyin;
    }

    public int get_id() {
        return _id;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCity_2(String city_2) {
        this.city_2 = city_2;
    }

    public void setCity_pinyin(String city_pinyin) {
        this.city_pinyin = city_pinyin;
    }

    public void setCity_pinyin_2(String city_pinyin_2) {
        this.city_pinyin_2 = city_pinyin_2;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setCountry_abbreviation(String country_abbreviation) {
        this.country_abbreviation = country_abbreviation;
    }

    public void setCountry_en(String country_en) {
        this.country_en = country_en;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setPostalCode(String postalCode) {
        this.postalCode = postalCode;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public void setRegion_pinyin(String region_pinyin) {
        this.region_pinyin = region_pinyin;
    }

    public void set_id(int _id) {
        this._id = _id;
    }
}

/*
 * Stand-in for the picker library (com.github.gzuliyujiang, not served): a province of the address
 * data, with its cities (set by setCityList, read by getCityList).
 */
package com.github.gzuliyujiang.wheelpicker.entity;

import java.util.List;

public class ProvinceEntity extends AddressEntity {
    private List<CityEntity> cityList;

    public void setCityList(List<CityEntity> cityList) {
        this.cityList = cityList;
    }

    public List<CityEntity> getCityList() {
        return cityList;
    }
}

/*
 * Stand-in for the picker library (com.github.gzuliyujiang, not served): a city of the address
 * data, with its counties (set by setCountyList, read by getCountyList).
 */
package com.github.gzuliyujiang.wheelpicker.entity;

import java.util.List;

public class CityEntity extends AddressEntity {
    private List<CountyEntity> countyList;

    public void setCountyList(List<CountyEntity> countyList) {
        this.countyList = countyList;
    }

    public List<CountyEntity> getCountyList() {
        return countyList;
    }
}

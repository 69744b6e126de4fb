/*
 * Stand-in for the picker library (com.github.gzuliyujiang, not served): a province of the address
 * data, with its cities (set by iI丨LLL1, read by l丨Li1LL).
 */
package com.github.gzuliyujiang.wheelpicker.ILil;

import java.util.List;

public class u4e28il extends Iu4e28L {
    private List<ILil_2> cityList;

    public void iI丨LLL1(List<ILil_2> cityList) {
        this.cityList = cityList;
    }

    public List<ILil_2> l丨Li1LL() {
        return cityList;
    }
}

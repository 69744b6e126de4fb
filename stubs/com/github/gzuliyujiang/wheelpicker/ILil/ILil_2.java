/*
 * Stand-in for the picker library (com.github.gzuliyujiang, not served): a city of the address
 * data, with its areas (set by iI丨LLL1, read by l丨Li1LL).
 */
package com.github.gzuliyujiang.wheelpicker.ILil;

import java.util.List;

public class ILil_2 extends Iu4e28L {
    private List<Iu4e28L> areaList;

    public void iI丨LLL1(List<Iu4e28L> areaList) {
        this.areaList = areaList;
    }

    public List<Iu4e28L> l丨Li1LL() {
        return areaList;
    }
}

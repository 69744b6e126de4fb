/*
 * Stand-in for the picker library (com.github.gzuliyujiang, not served): an area of the address
 * data, with its code (set by I丨L) and name (set by Ilil); the province and city entities extend it.
 */
package com.github.gzuliyujiang.wheelpicker.ILil;

public class Iu4e28L {
    private String code;
    private String name;

    public void I丨L(String code) {
        this.code = code;
    }

    public void Ilil(String name) {
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }
}

/*
 * Stand-in for the picker library (com.github.gzuliyujiang, not served): a place of the address
 * data, with its code and name; the province, city and county entities extend it.
 */
package com.github.gzuliyujiang.wheelpicker.entity;

public class AddressEntity {
    private String code;
    private String name;

    public void setCode(String code) {
        this.code = code;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }
}

/*
 * Stand-in for the picker library (com.github.gzuliyujiang, not served): a county of the address
 * data, the last level under a city.
 */
package com.github.gzuliyujiang.wheelpicker.entity;

public class CountyEntity extends AddressEntity {
}

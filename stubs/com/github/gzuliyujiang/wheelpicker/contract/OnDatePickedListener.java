/*
 * Stand-in for the picker library (com.github.gzuliyujiang, not served): told the picked day, month
 * counted from 1.
 */
package com.github.gzuliyujiang.wheelpicker.contract;

public interface OnDatePickedListener {
    void onDatePicked(int year, int month, int day);
}

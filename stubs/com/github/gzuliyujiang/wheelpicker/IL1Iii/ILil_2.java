/*
 * Stand-in for the picker library (com.github.gzuliyujiang, not served): the address parser
 * interface, JSON text to provinces.
 */
package com.github.gzuliyujiang.wheelpicker.IL1Iii;

import androidx.annotation.NonNull;

import com.github.gzuliyujiang.wheelpicker.ILil.u4e28il;

import java.util.List;

public interface ILil_2 {
    @NonNull
    List<u4e28il> IL1Iii(@NonNull String json);
}

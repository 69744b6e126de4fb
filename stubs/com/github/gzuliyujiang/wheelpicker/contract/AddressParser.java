/*
 * Stand-in for the picker library (com.github.gzuliyujiang, not served): the address parser
 * interface, JSON text to provinces.
 */
package com.github.gzuliyujiang.wheelpicker.contract;

import androidx.annotation.NonNull;

import com.github.gzuliyujiang.wheelpicker.entity.ProvinceEntity;

import java.util.List;

public interface AddressParser {
    @NonNull
    List<ProvinceEntity> parseData(@NonNull String json);
}

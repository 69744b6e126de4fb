/*
 * Room queries for weather cities: a bulk insert and a name search.
 */
package com.tool.newtool177.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import com.tool.newtool177.entitys.WeatherCityEntity;

import java.util.List;

@Dao
public interface WeatherCityDao {
    @Insert
    void insert(List<WeatherCityEntity> list);

    /**
     * Substring match on city or region; an empty name matches all non-null values.
     */
    @Query("SELECT * FROM WeatherCityEntity WHERE city LIKE '%' || :name || '%' OR region LIKE '%' || :name || '%'")
    List<WeatherCityEntity> search(String name);
}

/*
 * Room queries for calendar rows: a bulk insert, a read of all rows, and one row by date.
 */
package com.tool.newtool177.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import com.tool.newtool177.entitys.ChineseCalendarEntity;

import java.util.List;

@Dao
public interface ChineseCalendarDao {
    @Insert
    void insert(List<ChineseCalendarEntity> list);

    @Query("SELECT * FROM ChineseCalendarEntity")
    List<ChineseCalendarEntity> getAll();

    /**
     * Returns null when no row matches the exact date string.
     */
    @Query("SELECT * FROM ChineseCalendarEntity WHERE date = :date LIMIT 1")
    ChineseCalendarEntity getByDate(String date);
}

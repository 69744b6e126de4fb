/*
 * Keeps one Room database over the calendar and weather-city tables and hands out a DAO for each.
 * getInstance creates it on the first call and returns that same object afterwards.
 */
package com.tool.newtool177.dao;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.tool.newtool177.entitys.ChineseCalendarEntity;
import com.tool.newtool177.entitys.WeatherCityEntity;

/**
 * The app's Room database. MainPresenter inserts the calendar rows on the main thread, so main
 * thread queries are allowed.
 */
@Database(entities = {ChineseCalendarEntity.class, WeatherCityEntity.class}, version = 1, exportSchema = false)
public abstract class DatabaseManager extends RoomDatabase {
    private static volatile DatabaseManager instance;

    public static DatabaseManager getInstance(Context context) {
        // The volatile field and the second null check under the lock stop two threads from
        // building two databases.
        if (instance == null) {
            synchronized (DatabaseManager.class) {
                if (instance == null) {
                    // The application context is used so the database holds no Activity.
                    instance = Room.databaseBuilder(context.getApplicationContext(), DatabaseManager.class, "newtool177.db")
                            .allowMainThreadQueries()
                            .build();
                }
            }
        }
        return instance;
    }

    public abstract ChineseCalendarDao getChineseCalendarDao();

    public abstract WeatherCityDao getWeatherCityDao();
}

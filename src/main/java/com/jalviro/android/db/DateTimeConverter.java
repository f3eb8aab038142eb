/*
 * Room type converters that store a Date as epoch milliseconds in a Long column and read it back,
 * passing null through in both directions.
 */
package com.jalviro.android.db;

import android.arch.persistence.room.TypeConverter;

import java.util.Date;

public class DateTimeConverter {
    @TypeConverter public static Date toDateTime(Long timestamp) {
        return timestamp == null ? null : new Date(timestamp);
    }
    @TypeConverter public static Long toTimestamp(Date date) {
        return date == null ? null : date.getTime();
    }
}

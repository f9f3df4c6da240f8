/*
 * Room converters that let Date columns be stored as Long millisecond values.
 */
package z8

import androidx.room.TypeConverter
import java.util.Date

/**
 * Stores a Date as its epoch milliseconds; null stays null both ways.
 */
class DateConverter {
    @TypeConverter
    fun toMillis(date: Date?): Long? = date?.time

    @TypeConverter
    fun fromMillis(millis: Long?): Date? = millis?.let { Date(it) }
}

/*
 * Stores the RoomDatabase passed to its constructor and adds no methods; getRequiredConverters
 * returns an empty list, so it needs no type converters.
 */
package app.data;

import androidx.room.RoomDatabase;

import java.util.Collections;
import java.util.List;

/**
 * Room implementation of StubDaoTwo, which declares no queries.
 */
public final class HideRecordDao extends StubDaoTwo {
    private final RoomDatabase database;

    public HideRecordDao(RoomDatabase database) {
        this.database = database;
    }

    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}

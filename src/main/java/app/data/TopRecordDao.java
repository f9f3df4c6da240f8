/*
 * Stores its RoomDatabase and adds no methods of its own; getRequiredConverters returns an empty
 * list, as no type converters are needed.
 */
package app.data;

import androidx.room.RoomDatabase;

import java.util.Collections;
import java.util.List;

/**
 * Room implementation of StubDaoFour, which declares no queries.
 */
public final class TopRecordDao extends StubDaoFour {
    private final RoomDatabase database;

    public TopRecordDao(RoomDatabase database) {
        this.database = database;
    }

    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}

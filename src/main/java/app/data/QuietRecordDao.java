/*
 * Holds the RoomDatabase given at construction and has no query methods; getRequiredConverters
 * answers with an empty list of required converters.
 */
package app.data;

import androidx.room.RoomDatabase;

import java.util.Collections;
import java.util.List;

/**
 * Room implementation of StubDaoThree, which declares no queries.
 */
public final class QuietRecordDao extends StubDaoThree {
    private final RoomDatabase database;

    public QuietRecordDao(RoomDatabase database) {
        this.database = database;
    }

    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}

/*
 * Takes a RoomDatabase, keeps it in a final field and defines no queries; getRequiredConverters
 * returns an empty, immutable list of converters.
 */
package app.data;

import androidx.room.RoomDatabase;

import java.util.Collections;
import java.util.List;

/**
 * Room implementation of StubDaoFive, which declares no queries.
 */
public final class UnreadRecordDao extends StubDaoFive {
    private final RoomDatabase database;

    public UnreadRecordDao(RoomDatabase database) {
        this.database = database;
    }

    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}

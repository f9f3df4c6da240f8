/*
 * Keeps the RoomDatabase it is built with and defines nothing more; its static
 * getRequiredConverters reports an empty list of type converters.
 */
package app.data;

import androidx.room.RoomDatabase;

import java.util.Collections;
import java.util.List;

/**
 * Room implementation of StubDao, which declares no queries.
 */
public final class MessageSessionDao extends StubDao {
    private final RoomDatabase database;

    public MessageSessionDao(RoomDatabase database) {
        this.database = database;
    }

    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}

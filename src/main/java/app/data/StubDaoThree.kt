/*
 * Declares an empty Room DAO holding no queries or operations.
 */
package app.data

import androidx.room.Dao

@Dao
abstract class StubDaoThree {
}

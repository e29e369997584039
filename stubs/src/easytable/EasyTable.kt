/*
 * Stand-in for the EasyTable library (package easytable, not served on Maven Central): a table of
 * entities kept in SQLite, so rows survive restarts. Each row is keyed by the entity's id (Entity)
 * and holds the entity as Gson JSON. The table is named by the third argument, else by the table
 * class and entity class; each table has its own database file. With inMemory true the rows live
 * only as long as the object.
 */
package easytable

import android.content.ContentValues
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import com.google.gson.Gson

open class EasyTable<T : Entity>(
    context: Context,
    private val type: Class<T>,
    name: String?,
    inMemory: Boolean
) {
    private val table = name ?: "${javaClass.simpleName}_${type.simpleName}"
    private val gson = Gson()
    private val db: SQLiteDatabase = object : SQLiteOpenHelper(
        context.applicationContext, if (inMemory) null else "easytable_$table.db", null, 1
    ) {
        override fun onCreate(db: SQLiteDatabase) {
            db.execSQL("CREATE TABLE $table (id TEXT PRIMARY KEY NOT NULL, data TEXT NOT NULL)")
        }

        override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {}
    }.writableDatabase

    /** Every row, in the order they were inserted. */
    fun toList(): ArrayList<T> {
        val list = ArrayList<T>()
        db.query(table, arrayOf("data"), null, null, null, null, "rowid").use { cursor ->
            while (cursor.moveToNext()) {
                list.add(gson.fromJson(cursor.getString(0), type))
            }
        }
        return list
    }

    /** Throws NoSuchElementException when no row has this id. */
    fun getById(id: String): T {
        db.query(table, arrayOf("data"), "id = ?", arrayOf(id), null, null, null).use { cursor ->
            if (!cursor.moveToFirst()) throw NoSuchElementException("No row with id $id in $table")
            return gson.fromJson(cursor.getString(0), type)
        }
    }

    /** Throws SQLiteConstraintException when a row with the same id is already stored. */
    fun insert(item: T) {
        val values = ContentValues()
        values.put("id", item.id)
        values.put("data", gson.toJson(item))
        db.insertOrThrow(table, null, values)
    }

    fun delete(id: String) {
        db.delete(table, "id = ?", arrayOf(id))
    }
}

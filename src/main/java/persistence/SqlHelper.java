package persistence;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The ad SDK's database helper. Its database is a map of tables in memory (model class to rows by id),
 * so nothing needs SQLite.
 */
public final class SqlHelper {

    private final Map<Class<?>, Map<String, Object>> tables = new ConcurrentHashMap<>();

    /** Drops the tables of a database. */
    public final SchemaCallback schemaCallback = new SchemaCallback();

    public Map<Class<?>, Map<String, Object>> openDatabase() {
        return tables;
    }

    /** Tables are made on first use, so a new database needs nothing here. */
    public void onCreate(Map<Class<?>, Map<String, Object>> database) {
    }

    /** Nothing stays open between calls. */
    public void close() {
    }

    /** The rows of one model class, by id. */
    public Map<String, Object> table(Class<?> type) {
        return tables.computeIfAbsent(type, key -> new ConcurrentHashMap<>());
    }

    public static final class SchemaCallback {

        public void drop(Map<Class<?>, Map<String, Object>> database) {
            database.clear();
        }
    }

    /** A failed database access. */
    public static final class DBException extends Exception {

        public DBException(String message) {
            super(message);
        }
    }
}

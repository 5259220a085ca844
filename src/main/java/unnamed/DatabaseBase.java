/*
 * Adapts Room's RoomDatabase hooks to abstract methods that take raw collections. Each override
 * passes straight to its untyped counterpart, so a subclass can supply the open helper,
 * auto-migrations, required migration specs and type converters without Room's generic signatures.
 * It also exposes table clearing and invalidation-tracker setup.
 */
package unnamed;

import androidx.room.RoomDatabase;
import androidx.room.RoomOpenDelegateMarker;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.sqlite.SQLiteConnection;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.reflect.KClass;

/**
 * Bridge to androidx.room.RoomDatabase: hands RoomDatabase's hooks on to the names the generated
 * ServerDatabase_Impl uses.
 */
public abstract class DatabaseBase extends RoomDatabase {
    public abstract SqliteOpenHelper createOpenHelper();

    public abstract List createAutoMigrations(LinkedHashMap autoMigrationSpecs);

    public abstract Set requiredMigrationSpecs();

    public abstract LinkedHashMap typeConverters();

    @Override
    protected RoomOpenDelegateMarker createOpenDelegate() {
        return createOpenHelper();
    }

    @Override
    public List<Migration> createAutoMigrations(Map<KClass<? extends AutoMigrationSpec>, ? extends AutoMigrationSpec> autoMigrationSpecs) {
        // Copies the spec map into a LinkedHashMap because the abstract overload declares that
        // concrete type; the copy keeps the incoming map's iteration order.
        LinkedHashMap<Object, Object> specs = new LinkedHashMap<>(autoMigrationSpecs);
        return createAutoMigrations(specs);
    }

    @Override
    public Set<KClass<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecClasses() {
        return requiredMigrationSpecs();
    }

    @Override
    protected Map<KClass<?>, List<KClass<?>>> getRequiredTypeConverterClasses() {
        return typeConverters();
    }

    /**
     * Empties every table the invalidation tracker knows.
     */
    @Override
    public void clearAllTables() {
        // The tracker's table names decide which tables are emptied, so a table it does not list
        // is left untouched.
        performClear(false, getInvalidationTracker().getTableNames$room_runtime_release());
    }

    /**
     * Lets the open helper start invalidation tracking on a newly opened connection.
     */
    public final void initInvalidationTracker(SQLiteConnection connection) {
        internalInitInvalidationTracker(connection);
    }
}

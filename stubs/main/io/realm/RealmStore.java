/*
 * Stand-in for Realm Java, whose native library (librealm-jni) can't load on the JVM and whose bytecode
 * transformer isn't here. This is the database behind one Realm file path, kept in memory for the life of
 * the process: tables of rows (field name to value, links as row references), the stored schema version,
 * and write transactions that are committed or rolled back as a whole. Model objects are copied in and out
 * by reflection over their fields; "managed" objects are snapshots of their row, not live proxies.
 */
package io.realm;

import io.realm.annotations.PrimaryKey;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.locks.ReentrantLock;

final class RealmStore {

    private static final Map<String, RealmStore> STORES = new HashMap<>();

    /** A stored column: its value type, the table a link points to, and whether it may hold null. */
    static final class Column {
        final Class<?> type;
        final String linkTable;
        boolean nullable;

        Column(Class<?> type, String linkTable, boolean nullable) {
            this.type = type;
            this.linkTable = linkTable;
            this.nullable = nullable;
        }
    }

    /** A link to a row of the column's linkTable. */
    static final class Ref {
        final long id;

        Ref(long id) {
            this.id = id;
        }
    }

    static final class Table {
        final String name;
        String primaryKey;
        final LinkedHashMap<String, Column> columns = new LinkedHashMap<>();
        final LinkedHashMap<Long, Map<String, Object>> rows = new LinkedHashMap<>();

        Table(String name) {
            this.name = name;
        }

        Table copy() {
            Table copy = new Table(name);
            copy.primaryKey = primaryKey;
            columns.forEach((k, c) -> copy.columns.put(k, new Column(c.type, c.linkTable, c.nullable)));
            rows.forEach((id, row) -> copy.rows.put(id, new HashMap<>(row)));
            return copy;
        }
    }

    volatile long version;
    private Map<String, Table> tables = new LinkedHashMap<>();
    /** The committed state while a write transaction runs; put back by cancel(). */
    private Map<String, Table> committed;
    private final ReentrantLock writeLock = new ReentrantLock();
    private long nextId = 1;

    /**
     * Opens the store at config's path. A new store takes the configured schema version; an older one is
     * migrated inside one transaction when {@code migrate} is set, as Realm does on opening.
     */
    static RealmStore open(RealmConfiguration config, boolean migrate) {
        RealmStore store;
        synchronized (STORES) {
            store = STORES.get(config.getPath());
            if (store == null) {
                store = new RealmStore();
                store.version = config.getSchemaVersion();
                STORES.put(config.getPath(), store);
                return store;
            }
        }
        if (!migrate || store.version == config.getSchemaVersion()) return store;
        if (store.version > config.getSchemaVersion()) {
            throw new IllegalArgumentException("Provided schema version " + config.getSchemaVersion()
                    + " is less than last set version " + store.version);
        }
        if (config.getMigration() == null) {
            throw new IllegalStateException("Migration is required from schema version " + store.version
                    + " to " + config.getSchemaVersion() + " but no RealmMigration was given");
        }
        store.begin();
        try {
            if (store.version < config.getSchemaVersion()) { // not yet migrated by another thread meanwhile
                config.getMigration().migrate(new DynamicRealm(store), store.version, config.getSchemaVersion());
                store.version = config.getSchemaVersion();
            }
            store.commit();
        } catch (RuntimeException e) {
            store.cancel();
            throw e;
        }
        return store;
    }

    // ------------------------------------------------------------------ transactions

    void begin() {
        if (writeLock.isHeldByCurrentThread()) throw new IllegalStateException("The Realm is already in a write transaction");
        writeLock.lock();
        synchronized (this) {
            committed = tables;
            tables = new LinkedHashMap<>();
            committed.forEach((k, t) -> tables.put(k, t.copy()));
        }
    }

    synchronized void commit() {
        requireWrite();
        committed = null;
        writeLock.unlock();
    }

    synchronized void cancel() {
        requireWrite();
        tables = committed;
        committed = null;
        writeLock.unlock();
    }

    boolean inTransaction() {
        return writeLock.isHeldByCurrentThread();
    }

    void requireWrite() {
        if (!inTransaction()) {
            throw new IllegalStateException("Cannot modify managed objects outside of a write transaction.");
        }
    }

    /** The tables this thread sees: its own uncommitted writes, or else the last committed state. */
    synchronized Map<String, Table> view() {
        return committed != null && !inTransaction() ? committed : tables;
    }

    // ------------------------------------------------------------------ schema

    synchronized Table createTable(String name) {
        requireWrite();
        if (tables.containsKey(name)) throw new IllegalArgumentException("Class already exists: " + name);
        Table table = new Table(name);
        tables.put(name, table);
        return table;
    }

    static List<Field> fields(Class<?> type) {
        List<Field> out = new ArrayList<>();
        for (Class<?> c = type; c != null && c != RealmObject.class; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                if (Modifier.isStatic(f.getModifiers()) || Modifier.isTransient(f.getModifiers())) continue;
                f.setAccessible(true);
                out.add(f);
            }
        }
        return out;
    }

    /** The table of a model class, checked against the class; created from it when writing the first row. */
    private Table typedTable(Class<?> type, boolean create) {
        Table table = view().get(type.getSimpleName());
        List<Field> fields = fields(type);
        if (table == null) {
            if (!create) return null;
            table = createTable(type.getSimpleName());
            for (Field f : fields) {
                boolean link = RealmObject.class.isAssignableFrom(f.getType());
                table.columns.put(f.getName(), new Column(f.getType(), link ? f.getType().getSimpleName() : null,
                        !f.getType().isPrimitive()));
                if (f.isAnnotationPresent(PrimaryKey.class)) table.primaryKey = f.getName();
            }
        }
        Set<String> names = new HashSet<>();
        for (Field f : fields) names.add(f.getName());
        if (!table.columns.keySet().equals(names)) {
            throw new IllegalStateException("Migration is required: the stored schema of '" + table.name
                    + "' has fields " + table.columns.keySet() + ", the class has " + names);
        }
        return table;
    }

    // ------------------------------------------------------------------ rows

    /** Inserts obj, or replaces the row with its primary key, together with the objects it links to. */
    synchronized long write(RealmObject obj) {
        requireWrite();
        Table table = typedTable(obj.getClass(), true);
        Map<String, Object> row = new HashMap<>();
        try {
            for (Field f : fields(obj.getClass())) {
                Object value = f.get(obj);
                row.put(f.getName(), value instanceof RealmObject ? new Ref(write((RealmObject) value)) : value);
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        Long id = null;
        if (table.primaryKey != null) {
            for (Map.Entry<Long, Map<String, Object>> e : table.rows.entrySet()) {
                if (Objects.equals(e.getValue().get(table.primaryKey), row.get(table.primaryKey))) id = e.getKey();
            }
        }
        if (id == null) id = nextId++;
        table.rows.put(id, row);
        return id;
    }

    /** A new object of type filled from the row, or null when the row is gone. */
    synchronized <E> E read(Class<E> type, String tableName, long id, boolean managed) {
        Table table = view().get(tableName);
        Map<String, Object> row = table == null ? null : table.rows.get(id);
        if (row == null) return null;
        try {
            Constructor<E> constructor = type.getDeclaredConstructor();
            constructor.setAccessible(true);
            E obj = constructor.newInstance();
            for (Field f : fields(type)) {
                Object value = row.get(f.getName());
                if (value instanceof Ref) {
                    value = read(f.getType(), table.columns.get(f.getName()).linkTable, ((Ref) value).id, managed);
                }
                if (value != null || !f.getType().isPrimitive()) f.set(obj, value);
            }
            if (managed) ((RealmObject) obj).attach(this, tableName, id);
            return obj;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot create " + type.getName() + " from its row", e);
        }
    }

    synchronized boolean exists(String tableName, long id) {
        Table table = view().get(tableName);
        return table != null && table.rows.containsKey(id);
    }

    /** Ids of the rows of the class's table whose fields (dotted paths follow links) equal the values. */
    synchronized List<Long> find(Class<?> type, List<String> paths, List<Object> values) {
        List<Long> ids = new ArrayList<>();
        Table table = typedTable(type, false);
        if (table == null) return ids;
        for (Map.Entry<Long, Map<String, Object>> e : table.rows.entrySet()) {
            boolean match = true;
            for (int i = 0; i < paths.size() && match; i++) {
                match = same(resolve(table, e.getValue(), paths.get(i)), values.get(i));
            }
            if (match) ids.add(e.getKey());
        }
        return ids;
    }

    private Object resolve(Table table, Map<String, Object> row, String path) {
        Object value = null;
        for (String name : path.split("\\.")) {
            if (row == null) return null;
            Column column = table.columns.get(name);
            if (column == null) throw new IllegalArgumentException("Invalid query: field '" + name + "' not found in '" + table.name + "'");
            value = row.get(name);
            if (column.linkTable != null) {
                table = view().get(column.linkTable);
                row = value instanceof Ref && table != null ? table.rows.get(((Ref) value).id) : null;
            }
        }
        return value;
    }

    private static boolean same(Object a, Object b) {
        if (a instanceof Number && b instanceof Number) return ((Number) a).longValue() == ((Number) b).longValue();
        return Objects.equals(a, b);
    }

    synchronized void delete(String tableName, List<Long> ids) {
        requireWrite();
        Table table = tables.get(tableName);
        if (table != null) ids.forEach(table.rows::remove);
    }

    // ------------------------------------------------------------------ dynamic access (migrations)

    synchronized Table table(String name) {
        return view().get(name);
    }

    static Object defaultValue(Class<?> type) {
        if (type == boolean.class || type == Boolean.class) return false;
        if (type == String.class) return "";
        if (type == int.class || type == Integer.class) return 0;
        if (type == long.class || type == Long.class) return 0L;
        if (type == short.class || type == Short.class) return (short) 0;
        if (type == byte.class || type == Byte.class) return (byte) 0;
        if (type == float.class || type == Float.class) return 0f;
        if (type == double.class || type == Double.class) return 0d;
        return null;
    }
}

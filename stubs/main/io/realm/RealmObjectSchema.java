/* Stand-in for Realm Java's RealmObjectSchema (its native library can't load on the JVM): changes one stored class, and its rows with it. */
package io.realm;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

public class RealmObjectSchema {

    public interface Function {
        void apply(DynamicRealmObject obj);
    }

    private final RealmStore store;
    private final String className;

    RealmObjectSchema(RealmStore store, String className) {
        this.store = store;
        this.className = className;
    }

    private RealmStore.Table table() {
        store.requireWrite();
        return store.table(className);
    }

    /** Adds a column; existing rows get null, or the type's default when the field is required. */
    public RealmObjectSchema addField(String fieldName, Class<?> fieldType, FieldAttribute... attributes) {
        List<FieldAttribute> list = Arrays.asList(attributes);
        boolean required = fieldType.isPrimitive() || list.contains(FieldAttribute.REQUIRED);
        addColumn(fieldName, new RealmStore.Column(fieldType, null, !required));
        if (list.contains(FieldAttribute.PRIMARY_KEY)) table().primaryKey = fieldName;
        return this;
    }

    /** Adds a nullable link to objects of the given class. */
    public RealmObjectSchema addRealmObjectField(String fieldName, RealmObjectSchema objectSchema) {
        addColumn(fieldName, new RealmStore.Column(RealmObject.class, objectSchema.className, true));
        return this;
    }

    private void addColumn(String fieldName, RealmStore.Column column) {
        RealmStore.Table table = table();
        if (table.columns.containsKey(fieldName)) {
            throw new IllegalArgumentException("Field already exists in '" + className + "': " + fieldName);
        }
        table.columns.put(fieldName, column);
        Object value = column.nullable ? null : RealmStore.defaultValue(column.type);
        for (Map<String, Object> row : table.rows.values()) row.put(fieldName, value);
    }

    /** Making a field required turns its nulls into the type's default value. */
    public RealmObjectSchema setNullable(String fieldName, boolean nullable) {
        RealmStore.Table table = table();
        RealmStore.Column column = table.columns.get(fieldName);
        if (column == null) throw new IllegalArgumentException("Field name doesn't exist on object '" + className + "': " + fieldName);
        column.nullable = nullable;
        if (!nullable) {
            for (Map<String, Object> row : table.rows.values()) if (row.get(fieldName) == null) row.put(fieldName, RealmStore.defaultValue(column.type));
        }
        return this;
    }

    /** Runs the function on every stored object of the class. */
    public RealmObjectSchema transform(Function function) {
        RealmStore.Table table = table();
        for (Map<String, Object> row : table.rows.values()) function.apply(new DynamicRealmObject(store, row));
        return this;
    }
}

/* Stand-in for Realm Java's DynamicRealmObject (its native library can't load on the JVM): one stored row, read and written by field name. */
package io.realm;

import java.util.Map;

public class DynamicRealmObject {

    private final RealmStore store;
    private final Map<String, Object> row;

    DynamicRealmObject(RealmStore store, Map<String, Object> row) {
        this.store = store;
        this.row = row;
    }

    public String getString(String fieldName) {
        return (String) row.get(fieldName);
    }

    public void setString(String fieldName, String value) {
        store.requireWrite();
        row.put(fieldName, value);
    }
}

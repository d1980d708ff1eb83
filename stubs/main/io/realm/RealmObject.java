/* Stand-in for Realm Java's RealmObject (its native library can't load on the JVM): base of the model classes; a managed one remembers its row. */
package io.realm;

public abstract class RealmObject {

    private RealmStore store;
    String tableName;
    long rowId;

    void attach(RealmStore store, String tableName, long rowId) {
        this.store = store;
        this.tableName = tableName;
        this.rowId = rowId;
    }

    boolean isManaged() {
        return store != null;
    }

    /** An unmanaged object is always valid; a managed one while its row is stored. */
    public static boolean isValid(RealmObject object) {
        return object.store == null || object.store.exists(object.tableName, object.rowId);
    }
}

/* Stand-in for Realm Java's RealmSchema (its native library can't load on the JVM): the stored classes of a store. */
package io.realm;

public class RealmSchema {

    private final RealmStore store;

    RealmSchema(RealmStore store) {
        this.store = store;
    }

    /** Adds a new, empty class; needs a write transaction. */
    public RealmObjectSchema create(String className) {
        store.createTable(className);
        return new RealmObjectSchema(store, className);
    }

    /** The class's schema, or null when no such class is stored. */
    public RealmObjectSchema get(String className) {
        return store.table(className) == null ? null : new RealmObjectSchema(store, className);
    }
}

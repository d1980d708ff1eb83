/*
 * Stand-in for Realm Java's DynamicRealm (its native library can't load on the JVM): string-based access to
 * the schema and rows of a store, as handed to a RealmMigration. Opening one runs no migration.
 */
package io.realm;

import java.io.Closeable;

public class DynamicRealm implements Closeable {

    final RealmStore store;
    private final RealmSchema schema;
    private boolean closed;

    DynamicRealm(RealmStore store) {
        this.store = store;
        this.schema = new RealmSchema(store);
    }

    public static DynamicRealm getInstance(RealmConfiguration configuration) {
        return new DynamicRealm(RealmStore.open(configuration, false));
    }

    public RealmSchema getSchema() {
        return schema;
    }

    public void beginTransaction() {
        store.begin();
    }

    public void commitTransaction() {
        store.commit();
    }

    @Override
    public void close() {
        if (!closed && store.inTransaction()) store.cancel();
        closed = true;
    }
}

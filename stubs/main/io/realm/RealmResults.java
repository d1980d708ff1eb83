/* Stand-in for Realm Java's RealmResults (its native library can't load on the JVM): the rows a query found, as they were when it ran. */
package io.realm;

import java.util.AbstractList;
import java.util.List;

public class RealmResults<E extends RealmObject> extends AbstractList<E> {

    private final Realm realm;
    private final String tableName;
    private final List<Long> ids;
    private final List<E> objects;

    RealmResults(Realm realm, String tableName, List<Long> ids, List<E> objects) {
        this.realm = realm;
        this.tableName = tableName;
        this.ids = ids;
        this.objects = objects;
    }

    @Override
    public E get(int index) {
        return objects.get(index);
    }

    @Override
    public int size() {
        return objects.size();
    }

    /** Deletes the found rows; needs a write transaction. */
    public boolean deleteAllFromRealm() {
        realm.checkOpen();
        realm.store.delete(tableName, ids);
        return !ids.isEmpty();
    }
}

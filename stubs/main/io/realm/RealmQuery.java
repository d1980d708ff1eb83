/* Stand-in for Realm Java's RealmQuery (its native library can't load on the JVM): equality conditions, joined by AND. */
package io.realm;

import java.util.ArrayList;
import java.util.List;

/**
 * Gathers equality conditions that must all hold, and has the store find the matching row ids to
 * load or count.
 */
public class RealmQuery<E extends RealmObject> {

    private final Realm realm;
    private final Class<E> clazz;
    private final List<String> fields = new ArrayList<>();
    private final List<Object> values = new ArrayList<>();

    RealmQuery(Realm realm, Class<E> clazz) {
        this.realm = realm;
        this.clazz = clazz;
    }

    private RealmQuery<E> condition(String fieldName, Object value) {
        fields.add(fieldName);
        values.add(value);
        return this;
    }

    public RealmQuery<E> equalTo(String fieldName, String value) {
        return condition(fieldName, value);
    }

    public RealmQuery<E> equalTo(String fieldName, Integer value) {
        return condition(fieldName, value);
    }

    public RealmQuery<E> equalTo(String fieldName, Long value) {
        return condition(fieldName, value);
    }

    public RealmQuery<E> equalTo(String fieldName, Boolean value) {
        return condition(fieldName, value);
    }

    public RealmResults<E> findAll() {
        realm.checkOpen();
        List<E> objects = new ArrayList<>();
        List<Long> ids = realm.store.find(clazz, fields, values);
        // Unlike Realm's live proxies, each object here is a one-time copy of its row.
        for (long id : ids) objects.add(realm.store.read(clazz, clazz.getSimpleName(), id, true));
        return new RealmResults<>(realm, clazz.getSimpleName(), ids, objects);
    }

    public E findFirst() {
        RealmResults<E> results = findAll();
        return results.isEmpty() ? null : results.get(0);
    }

    public long count() {
        realm.checkOpen();
        return realm.store.find(clazz, fields, values).size();
    }
}

/* Stand-in for Realm Java (its native library can't load on the JVM): the migration hook run when a stored schema version is older than the configured one. */
package io.realm;

public interface RealmMigration {
    void migrate(DynamicRealm realm, long oldVersion, long newVersion);
}

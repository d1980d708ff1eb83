/* Stand-in for Realm Java (its native library can't load on the JVM): attributes of a field added by a migration. */
package io.realm;

public enum FieldAttribute {
    INDEXED,
    PRIMARY_KEY,
    REQUIRED
}

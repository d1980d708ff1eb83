package com.velnelin.air2san.extensions

import io.realm.Realm
import io.realm.RealmObject

/**
 * Stores realmObject and the objects it links to in the default Realm, replacing the stored objects
 * with the same primary keys.
 */
fun <T : RealmObject> save(realmObject: T) = realmObject.save()

@JvmName("saveThis")
fun <T : RealmObject> T.save() = Realm.getDefaultInstance().transaction { it.copyToRealmOrUpdate(this) }

/**
 * Runs block in one write transaction of realm, rolled back if it throws, and closes realm.
 */
fun transaction(realm: Realm, block: Realm.() -> Unit) = realm.transaction(block)

@JvmName("transactionOn")
fun Realm.transaction(block: (Realm) -> Unit) = use { realm -> realm.executeTransaction { block(it) } }

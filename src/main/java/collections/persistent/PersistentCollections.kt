/*
 * Top-level factories returning a PersistentMap, PersistentList and PersistentSet, each through
 * one delegated call.
 */
package collections.persistent

import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableList.j_2

fun <K, V> persistentMapOf(): PersistentMap<K, V> = w0.d_2.d.a()

fun <E> persistentListOf(): PersistentList<E> = j_2.b()

fun <E> persistentSetOf(): PersistentSet<E> = x0.b_2.e.a()

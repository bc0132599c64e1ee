/*
 * Read-only collection marker, covariant in E, adding no members to Collection.
 */
package collections.persistent

interface ImmutableCollection<out E> : Collection<E>

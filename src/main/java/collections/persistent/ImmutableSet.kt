/*
 * Read-only set marker, covariant in E, adding no members to Set.
 */
package collections.persistent

interface ImmutableSet<out E> : Set<E>, ImmutableCollection<E>

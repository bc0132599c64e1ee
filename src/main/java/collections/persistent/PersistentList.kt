/*
 * Read-only list whose add, remove, set and filter operations each return a PersistentList, with a
 * mutable builder that produces one through build().
 */
package collections.persistent

interface PersistentList<out E> : ImmutableList<E>, ImmutableCollection<E> {

    fun filter(predicate: (E) -> Boolean): PersistentList<E>


    fun add(index:Int, element:@UnsafeVariance E): PersistentList<E>

    fun add(element:@UnsafeVariance E): PersistentList<E>

    fun addAll(elements: Collection<@UnsafeVariance E>): PersistentList<E>

    interface PersistentListBuilder<E> : MutableList<E>, MutableCollection<E> {

        fun build(): PersistentList<E>
    }

    fun builder(): PersistentListBuilder<@UnsafeVariance E>


    fun removeAt(index:Int): PersistentList<E>

    fun remove(element:@UnsafeVariance E): PersistentList<E>

    fun removeAll(elements: Collection<@UnsafeVariance E>): PersistentList<E>


    fun set(index:Int, element:@UnsafeVariance E): PersistentList<E>
}

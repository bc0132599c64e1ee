/*
 * Read-only list type, covariant in E, with a private view class that exposes a range of another
 * ImmutableList without copying it.
 */
package collections.persistent

interface ImmutableList<out E> : List<E>, ImmutableCollection<E> {

    private class SubList<out E>(private val source:ImmutableList<E>, private val fromIndex:Int, private val toIndex:Int):

        ImmutableList<E>,AbstractList<E>() {

        override val size:Int = toIndex - fromIndex

        init {
            y0.d_2.c(fromIndex, toIndex, source.size)
        }

        override fun subList(fromIndex:Int, toIndex:Int): ImmutableList<E> {
            y0.d_2.c(fromIndex, toIndex, size)
            // Both offsets are added to this view's start, so the new view reads source directly;
            // for a view starting at 2, subList(1, 3) covers source indices 3 until 5.
            return SubList(source, fromIndex + this.fromIndex, toIndex + this.fromIndex)
        }

        override fun get(index:Int): E {
            y0.d_2.a(index, size)
            return source[fromIndex + index]
        }
    }
}

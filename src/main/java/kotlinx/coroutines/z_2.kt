/*
 * Top-level factory that builds a y_2 with an optional a2_2 parent.
 */
@file:JvmName("z_2")

package kotlinx.coroutines

fun <T> a(parent: a2_2?): x_2<T> {
    return y_2(parent)
}

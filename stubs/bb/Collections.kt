/* Bridge: the R8 name under which the code calls kotlin.collections' reversed() (served library). */
package bb

object z_2 {
    @JvmStatic
    fun <T> r(list: Iterable<T>): List<T> = list.reversed()
}

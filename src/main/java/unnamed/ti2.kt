package unnamed

/** The name ti2 of the first commit's bodies: TextUnit factories; j is n.sp, packed for Java. */
object ti2 {
    // A packed sp TextUnit (unit type 1 in bits 32-39), as MainScreenCompose.text takes it.
    @JvmStatic
    fun j(sp: Int): Long = 0x100000000L or (sp.toFloat().toRawBits().toLong() and 0xFFFFFFFFL)

    @JvmStatic
    fun i(sp: Double): Long = 0x100000000L or (sp.toFloat().toRawBits().toLong() and 0xFFFFFFFFL)
}

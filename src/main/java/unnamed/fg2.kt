package unnamed

/** The name fg2 of the first commit's bodies: the snapshot state factories; m is mutableStateOf. */
object fg2 {
    @JvmStatic
    fun m(value: Any?): StateView = StateView.of(value)
}

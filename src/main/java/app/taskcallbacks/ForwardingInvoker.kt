package app.taskcallbacks

// Both kinds simply forward to the wrapped action.
class ForwardingInvoker(private val action: () -> Any?, private val bmArmKind: Int) : () -> Unit {

    override fun invoke() {
        // Every value calls action exactly once.
        when (bmArmKind) {
            0 -> {
                action.invoke()
            }
            else -> {
                action.invoke()
            }
        }
    }
}

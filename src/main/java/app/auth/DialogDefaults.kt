package app.auth

import kotlin.jvm.internal.Lambda

/**
 * invoke returns Unit for every kind, so each instance is a no-op callback.
 */
class DialogDefaults(val kind: Int) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        when (kind) {
            0 -> Unit
            1 -> Unit
            2 -> Unit
            3 -> Unit
            4 -> Unit
            5 -> Unit
            6 -> Unit
            7 -> Unit
            8 -> Unit
            9 -> Unit
            else -> Unit
        }
    }

    /**
     * Shared instances for kinds 0 to 9, so callers need not create one per use.
     */
    companion object {
        val ZERO = DialogDefaults(0)
        val ONE = DialogDefaults(1)
        val TWO = DialogDefaults(2)
        val THREE = DialogDefaults(3)
        val FOUR = DialogDefaults(4)
        val FIVE = DialogDefaults(5)
        val SIX = DialogDefaults(6)
        val SEVEN = DialogDefaults(7)
        val EIGHT = DialogDefaults(8)
        val NINE = DialogDefaults(9)

        /** Time the splash logo loops before the start destination opens, in ms. */
        const val SPLASH_DELAY = 3000L

        /** Delay before the live price feed is switched off once trading is not on screen, in ms. */
        const val jobTag = 5000L

        /** Result codes handed to ActivityLesson.handleRatingResult. */
        const val RATED_GOOD = 1
        const val FEEDBACK_SENT = 2

        /** Close callback of dialogs that need no action on close. */
        val onClose = ZERO
    }
}

/*
 * One instance, created with the companion, carries the flag, and every caller of getInstance
 * shares it.
 */
package anim

/**
 * Process-wide flags of the trade screen; isFirstLaunch turns true once the first-launch setup ran.
 */
class AnimBuilder private constructor() {
    /**
     * Starts false in every new process.
     */
    var isFirstLaunch = false

    companion object {
        /**
         * Created eagerly when the companion loads, so getInstance never returns null despite its
         * nullable type.
         */
        private val instance = AnimBuilder()

        @JvmStatic
        fun getInstance(): AnimBuilder? = instance
    }
}

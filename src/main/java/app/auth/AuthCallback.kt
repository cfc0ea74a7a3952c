/*
 * A zero-argument callback that chooses one of three actions by kind and casts its two stored
 * values to what that action needs. Kind 0 calls a two-argument function with the user and true.
 * Kind 1 dims a binding's task text and checks task completion on a fragment. Any other kind
 * passes the stored function to the chart controller's logScaleAndRun, wrapped in a
 * ForwardingInvoker of kind 1.
 */
package app.auth

import app.ui.handlers.PracticeFragment

import app.databinding.AbstractTradeBinding

import app.chart2.CandleChartController

import app.taskcallbacks.ForwardingInvoker

import com.google.firebase.auth.FirebaseUser

import kotlin.jvm.internal.Lambda

class AuthCallback(
    val kind: Int,
    val first: Any,
    val second: Any
) : Lambda<Unit>(0), Function0<Unit> {
    /**
     * invoke and dispatch run the same code, so a caller can treat this as a Function0 or call
     * dispatch directly.
     */
    override fun invoke() {
        dispatch()
    }

    fun dispatch() {
        val argument = second
        val receiver = first
        // first and second must hold the types that the chosen branch casts to. If they do not, a
        // ClassCastException is thrown when the callback runs, not when it is built.
        when (kind) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val function = receiver as Function2<FirebaseUser?, Boolean, Unit>
                function.invoke(argument as FirebaseUser?, true)
            }
            1 -> {
                (receiver as AbstractTradeBinding).taskText.alpha = 0.7f
                val fragment = argument as PracticeFragment

                fragment.checkTaskCompletion()
            }
            else -> (receiver as CandleChartController).logScaleAndRun(ForwardingInvoker(argument as Function0<*>, 1))
        }
    }
}

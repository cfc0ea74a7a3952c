/*
 * Extension names that let ActionDispatcher reach the answer containers of two binding types.
 */
package app.navigation

import android.widget.LinearLayout
import app.databinding.BaseItemBinding
import app.databinding.DetailsBindingBase

// The answers of a lesson question and of a quiz question, under the name ActionDispatcher uses
// (the bindings hold them as topLayout / contentLayout).
val DetailsBindingBase.llAnswers: LinearLayout get() = topLayout
/**
 * Both getters return the same views that DelayedTask kinds 23 and 24 make visible.
 */
val BaseItemBinding.llAnswers: LinearLayout get() = contentLayout

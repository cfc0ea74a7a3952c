/*
 * Exposes layout views and fields under the names that SwitchRunnable and the learn screen setup
 * use. Each name is a read-only extension property that forwards to the underlying field on every
 * read, so it always reflects the current binding or object.
 */
package app.dispatch

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import app.databinding.AbstractCurrencyItemBinding
import app.databinding.BaseDialogBinding
import app.databinding.BaseTextBinding
import app.databinding.ButtonCardBinding
import app.databinding.CloseHeaderBinding
import app.databinding.HomeBinding
import app.databinding.NotificationItemBinding
import app.databinding.RatingBindingBase
import app.databinding.StartScreenBinding
import app.dialog.NoteDialog
import app.ui.handlers.LearnFragment

// The views and members the dialog and screen setups of SwitchRunnable use, under the names it uses
// (the layouts and classes hold them under their own names).

// Ad coins dialog (dialog_ad_coins): watch button and cancel icon.
val ButtonCardBinding.positiveButton: View get() = actionButton
/**
 * The negative action is the cancel icon, not a second button.
 */
val ButtonCardBinding.negativeButton: View get() = iconImage

// Deal-closed popup: title and the won/lost amount.
val AbstractCurrencyItemBinding.titleText: TextView get() = currencyText
val AbstractCurrencyItemBinding.amountText: TextView get() = earningText

// Note dialog header: title, text and close icon.
val CloseHeaderBinding.titleText: TextView get() = tvCurrency
val CloseHeaderBinding.descriptionText: TextView get() = tvSubtitle
val CloseHeaderBinding.closeButton: ImageView get() = ivClose
/**
 * Read from the dialog object itself, unlike the other names here, which read bindings.
 */
val NoteDialog.description: String get() = desc

// Chart time dialog (S20 / M1 / M2).
val BaseTextBinding.shortTimeText: TextView get() = descriptionText
/**
 * The mapping does not follow the field names: descriptionText carries S20, titleText carries M1
 * and subtitleText carries M2.
 */
val BaseTextBinding.mediumTimeText: TextView get() = titleText
val BaseTextBinding.longTimeText: TextView get() = subtitleText

// Task dialog: practice target text and the go icon.
val NotificationItemBinding.targetText: TextView get() = descText
val NotificationItemBinding.actionButton: View get() = iconImage

// Rating dialog submit icon, streak dialog start button, thanks dialog buttons.
val RatingBindingBase.submitButton: View get() = iconView
val StartScreenBinding.actionButton: View get() = startButton
val BaseDialogBinding.primaryButton: View get() = confirmButton
/**
 * The thanks dialog's secondary action is its close icon.
 */
val BaseDialogBinding.secondaryButton: View get() = closeIcon

// Learn screen: the lessons list, its scroll view and the row to scroll to.
val HomeBinding.recyclerView: RecyclerView get() = rvLessons
val HomeBinding.scrollView: NestedScrollView get() = nestedScrollView
/**
 * Read from the fragment on every access, so it gives the current value at scroll time.
 */
val LearnFragment.scrollPosition: Int get() = newLessonIndex

// RecyclerView / NestedScrollView calls under the names used: the row view at a position, and a
// smooth scroll by an offset.
fun RecyclerView.LayoutManager.q(position: Int): View? = findViewByPosition(position)

/**
 * Animates a scroll by dx and dy pixels from the current position; for example, dy 300 moves the
 * content 300 px.
 */
fun NestedScrollView.v(dx: Int, dy: Int, withNestedScrolling: Boolean) = smoothScrollBy(dx, dy)

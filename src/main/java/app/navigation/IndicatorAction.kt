/*
 * Acts as a single callback with two uses chosen by kind. Kind 0 flags the shared BooleanRef and
 * then navigates to the given destination with the bundle and entry. Any other kind appends the
 * picked indicator, updates the count label, saves the whole list as JSON, then notifies the
 * dialog and closes it.
 */
package app.navigation

import android.content.Context
import android.os.Bundle
import android.view.View
import app.databinding.ContentListBinding
import app.dialog.PickerDialog
import app.util.AppLog
import com.melderex.testapp.models.Ind
import java.io.Serializable
import java.util.ArrayList

/** Function object that navigates to a destination (kind 0) or adds a picked indicator and saves the list. */
class IndicatorAction(
  val items: Serializable,
  val host: Any?,
  val context: Any?,
  val holder: Any?,
  val kind: Int
) : (Any?) -> Unit {

  override fun invoke(p1: Any?) {
    when (kind) {
      0 -> {
        // The flag is set before navigate is called, so the caller can see that navigation was
        // attempted.
        val entry = p1 as NavBackStackEntry
        (items as kotlin.jvm.internal.Ref.BooleanRef).element = true
        (host as NavControllerRef).navigate(context as NavDestination, holder as Bundle?, entry, emptyList<NavBackStackEntry>())
      }
      else -> {
        val indicator = p1 as Ind
        val selected = items as ArrayList<Ind>
        // The list is shared with the caller and grows in place, and duplicates are not filtered.
        selected.add(indicator)
        val binding = host as ContentListBinding
        binding.titleView.text = selected.size.toString()
        binding.titleView.visibility = if (selected.size == 0) View.GONE else View.VISIBLE
        (context as Context).getSharedPreferences("tagSharedPreferences", 0).edit()
          .putString("tagGraphIndicators", AppLog.toJson(selected)).apply()
        (holder as PickerDialog).also {
          // The callback runs before the dialog is cancelled.
          it.callback.invoke()
          it.cancel()
        }
      }
    }
  }
}

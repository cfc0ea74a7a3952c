/*
 * Reports a clicked row's index to a receiver chosen by kind. Kind 0 picks a track entry, kind 1
 * passes the index plus -1 to a WelcomeViewHolder, and other kinds pass only the index to a
 * WelcomeListViewHolder.
 */
package app.actions

import android.view.View
import adapters.WelcomeListViewHolder
import adapters.WelcomeViewHolder

/**
 * Click listener for list rows that reports the row's [index]; [kind] selects the receiver type.
 */
class IndexedClickListener(
    val index: Int,
    val kind: Int,
    val target: Any,
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                val holder = target as TrackOption
                val selected: Int = holder.selected
                val dialog: TrackDialog = holder.dialog
                // Clicking the already selected entry skips selectEntry, but the dialog is
                // dismissed either way.
                if (index != selected) {
                    TrackDialog.selectEntry(dialog, holder.entries[index])
                }
                dialog.dialog.dismiss()
            }

            1 -> {
                val holder = target as WelcomeViewHolder
                holder.onContinue(index, -1)
            }

            else -> {
                val holder = target as WelcomeListViewHolder
                holder.onContinue(index)
            }
        }
    }
}

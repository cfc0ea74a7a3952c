// Plain declarations for media3-ui PlayerControlView internals (settings, track and speed dialogs) and an
// unidentified animated view as the library kinds of app/actions/ClickDispatcher.kt,
// app/actions/MultiClickListener.kt, app/actions/IndexedClickListener.kt and
// app/actions/AnimatorUpdateDispatcher.kt use them; no served package holds them. Only the members used there.
package app.actions

import android.content.res.Resources
import android.graphics.Rect
import android.view.View
import android.widget.PopupWindow
import androidx.recyclerview.widget.RecyclerView

class TrackLabels(val entries: Array<String?>)

interface TrackDialogHost {
    val player: Any?
    val resources: Resources
    val labels: TrackLabels
    val dialog: PopupWindow
}

interface TrackHost {
    val mode: Int
    val dialog: TrackDialogHost
}

interface SettingsDialog {
    val view: View
    val defaultAdapter: RecyclerView.Adapter<*>
    val otherAdapter: RecyclerView.Adapter<*>
    val dialog: PopupWindow
    fun showAdapter(adapter: RecyclerView.Adapter<*>, anchor: View)
}

abstract class ItemHolder(itemView: View, val list: RecyclerView?) : RecyclerView.ViewHolder(itemView) {
    abstract val selectedAdapter: RecyclerView.Adapter<*>?
    abstract val dialog: SettingsDialog
}

interface TrackParent {
    val dialog: PopupWindow
}

interface TrackHostBase {
    val parent: TrackParent
}

interface TrackGroupInfo {
    val trackGroup: TrackGroupType
}

interface TrackGroupType {
    val type: Int
}

interface TrackInfo {
    val index: Int
    val label: String
    val group: TrackGroupInfo
}

interface TrackDialog {
    val dialog: PopupWindow
    fun select(entry: Any?)

    companion object {
        @JvmStatic
        fun selectEntry(dialog: TrackDialog, entry: Any?) = dialog.select(entry)
    }
}

interface TrackOption {
    val selected: Int
    val dialog: TrackDialog
    val entries: List<Any?>
}

interface ChartView {
    var animatedValue: Float
    val bounds: Rect
    fun invalidate(bounds: Rect)
}

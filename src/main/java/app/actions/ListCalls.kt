package app.actions

import androidx.fragment.app.FragmentManager
import androidx.fragment.app.x0_2
import androidx.recyclerview.widget.RecyclerView

// RecyclerView and FragmentManager calls under the names ClickDispatcher uses: H gives a holder's
// adapter position in the list, w runs a pop-back-stack operation.
fun RecyclerView.H(holder: RecyclerView.ViewHolder): Int = getChildAdapterPosition(holder.itemView)

fun FragmentManager.w(operation: x0_2, allowStateLoss: Boolean) {
    if (operation.name == null && operation.id < 0) {
        popBackStack()
    } else if (operation.name != null) {
        popBackStack(operation.name, operation.flags)
    } else {
        popBackStack(operation.id, operation.flags)
    }
}

/*
 * Keeps a task layout binding, a context, and a continue callback that takes an item and an index.
 */
package adapters

import android.content.Context
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import app.databinding.TasksBindingBase

class WelcomeViewHolder(
    val context: Context,
    val binding: TasksBindingBase,
    val onContinue: (task: Any?, ind: Int) -> Unit,
) : ViewHolder(binding.root) {

    companion object {
        const val viewType = 0
    }
}

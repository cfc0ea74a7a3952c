/*
 * Carries an indicator card binding along with the list, edit flag and callback from
 * IndicatorAdapter, so IndicatorClickListener can call onClick.
 */
package adapters

import androidx.recyclerview.widget.RecyclerView.ViewHolder
import com.melderex.testapp.models.Ind
import app.databinding.InfoCardBindingBase

class IndicatorViewHolder(
    val binding: InfoCardBindingBase,
    val items: List<Ind>,
    val editMode: Boolean,
    val onClick: (Ind, delete: Boolean) -> Unit
) : ViewHolder(binding.root) {

    companion object {
        const val viewType = 0
    }
}

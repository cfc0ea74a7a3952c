/*
 * Sends a click on an indicator card to the holder's onClick. Kind 0 passes
 * indicator.copyInstance(), kinds 1 and 2 pass the bound item, and any other kind passes it with
 * delete set to true.
 */
package adapters

import android.view.View
import com.melderex.testapp.models.Ind

class IndicatorClickListener(
    private val holder: IndicatorViewHolder,
    private val indicator: Ind,
    private val kind: Int, // 0 select, 1 title, 2 settings, other delete
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            0 -> {
                holder.onClick(indicator.copyInstance(), false)
            }
            1 -> {
                holder.onClick(indicator, false)
            }
            2 -> {
                holder.onClick(indicator, false)
            }
            else -> {
                holder.onClick(indicator, true)
            }
        }
    }

}

/*
 * Maps an option index to an interval for ChartTimeDialog: 0 gives 20000 ms, 1 gives 60000 ms and
 * 2 gives 120000 ms. The value reaches onPick before cancel runs. Any other index only cancels,
 * without calling onPick.
 */
package app.dialog

import android.view.View

class TimeOptionClickListener(
    val dialog: ChartTimeDialog,
    val index: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (index) {
            0 -> {
                dialog.run {
                    onPick.invoke(20000L)
                    cancel()
                }
            }
            1 -> {
                dialog.run {
                    onPick.invoke(60000L)
                    cancel()
                }
            }
            2 -> {
                dialog.run {
                    onPick.invoke(120000L)
                    cancel()
                }
            }
            else -> {
                dialog.run {
                    cancel()
                }
            }
        }
    }
}

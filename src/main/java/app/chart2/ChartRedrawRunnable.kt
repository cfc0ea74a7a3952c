/*
 * Two-step refresh for a BetChart owner: mode 0 recomputes data and zooms in, then posts mode 1,
 * which scrolls to the rightmost x.
 */
package app.chart2

class ChartRedrawRunnable(private val owner: BetChart, private val mode: Int) : Runnable {
    override fun run() {
        when (mode) {
            0 -> {
                owner.chart.notifyDataSetChanged()
                owner.chart.zoomIn()
                owner.chart.post(ChartRedrawRunnable(owner, 1))
            }
            else -> {
                owner.chart.moveViewToX(owner.chart.xChartMax)
            }
        }
    }
}

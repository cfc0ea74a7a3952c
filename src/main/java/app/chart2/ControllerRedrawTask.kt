/*
 * Deferred two-step refresh for a CandleChartController: mode 0 recomputes data and zooms in, then
 * posts mode 1 to scroll to the newest x.
 */
package app.chart2

class ControllerRedrawTask(
    private val controller: CandleChartController,
    private val mode: Int
) : Runnable {
    override fun run() {
        when (mode) {
            0 -> {
                controller.chart.notifyDataSetChanged()
                controller.chart.zoomIn()
                controller.chart.post(ControllerRedrawTask(controller, 1))
            }
            else -> {
                controller.chart.moveViewToX(controller.chart.xChartMax)
            }
        }
    }
}

// Plain declaration for a library-internal name (the direct executor the privacysandbox measurement calls
// hand to MeasurementManager) that only the library copy app/measurement/MeasurementClient.kt uses.
package app.executor

import java.util.concurrent.Executor

class CallbackExecutor(val kind: Int) : Executor {
    override fun execute(command: Runnable) {
        command.run()
    }
}

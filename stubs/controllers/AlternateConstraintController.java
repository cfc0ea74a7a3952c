// Plain declaration for WorkManager's network-not-roaming constraint controller as the library copy
// app/work/constraints/WorkConstraintsTracker.java builds it: a false state blocks the work.
package controllers;

import android.content.Context;

import taskexecutor.TaskExecutor;

public class AlternateConstraintController extends ConstraintController {
    /**
     * Both arguments are ignored here, unlike in WorkManager.
     */
    public AlternateConstraintController(Context context, TaskExecutor taskExecutor) {
    }

    @Override
    public boolean isConstrained(Object value) {
        return !Boolean.TRUE.equals(value);
    }
}

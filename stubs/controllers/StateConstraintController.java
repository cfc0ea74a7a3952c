// Plain declaration for WorkManager's boolean-state constraint controllers (battery charging / not low,
// storage not low, network connected / unmetered, by kind) as the library copy
// app/work/constraints/WorkConstraintsTracker.java builds them: a false state blocks the work.
package controllers;

import android.content.Context;

import taskexecutor.TaskExecutor;

public class StateConstraintController extends ConstraintController {
    public final int kind;

    /**
     * Context and taskExecutor are ignored here, unlike in WorkManager.
     */
    public StateConstraintController(Context context, TaskExecutor taskExecutor, int kind) {
        this.kind = kind;
    }

    @Override
    public boolean isConstrained(Object value) {
        return !Boolean.TRUE.equals(value);
    }
}

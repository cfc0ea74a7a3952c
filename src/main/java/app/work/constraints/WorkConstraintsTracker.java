/*
 * Decides which work ids may run by checking them against seven constraint controllers, each
 * holding a set of ids and its last observed value. replace loads a new collection of work into
 * every controller and makes this tracker each controller's callback. onConstraintMet passes a
 * list of ids through areAllConstraintsMet and hands the ids that pass to the callback. reset
 * empties the controllers and removes them from their trackers. Every public method takes the same
 * lock, so a check cannot run while a replace is in progress.
 */
package app.work.constraints;

import android.content.Context;

import androidx.work.Logger;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import controllers.AlternateConstraintController;
import controllers.ConstraintController;
import controllers.ConstraintTracker;
import controllers.DefaultConstraintController;
import controllers.StateConstraintController;
import taskexecutor.TaskExecutor;

public final class WorkConstraintsTracker implements ConstraintTracker {

    public static final String TAG = Logger.tagWithPrefix("WorkConstraintsTracker");
    /**
     * May be null; in that case onConstraintMet still filters the ids but reports nothing.
     */
    public final WorkConstraintsCallback callback;
    public final ConstraintController[] controllers;
    public final Object lock;

    public WorkConstraintsTracker(Context context, TaskExecutor taskExecutor, WorkConstraintsCallback workConstraintsCallback) {
        Context applicationContext = context.getApplicationContext();
        this.callback = workConstraintsCallback;
        // Every controller receives the application context rather than the context passed in.
        // Five of the seven are StateConstraintController instances that differ only in their int
        // argument.
        this.controllers = new ConstraintController[]{new StateConstraintController(applicationContext, taskExecutor, 0), new StateConstraintController(applicationContext, taskExecutor, 1), new StateConstraintController(applicationContext, taskExecutor, 4), new StateConstraintController(applicationContext, taskExecutor, 2), new StateConstraintController(applicationContext, taskExecutor, 3), new AlternateConstraintController(applicationContext, taskExecutor), new DefaultConstraintController(applicationContext, taskExecutor)};
        this.lock = new Object();
    }

    public final boolean areAllConstraintsMet(String str) {
        synchronized (this.lock) {
            for (ConstraintController constraintController : this.controllers) {
                Object obj = constraintController.currentValue;
                // A controller blocks an id only when it has a value, that value counts as
                // constrained, and the id is in its set; a controller with a null value never
                // blocks. Example: if one controller's value is constrained but its set lacks id
                // "a", that controller is skipped, and "a" passes if no other controller blocks
                // it.
                if (obj != null && constraintController.isConstrained(obj) && constraintController.constraints.contains(str)) {
                    Logger.get().debug(TAG, String.format("Work %s constrained by %s", str, constraintController.getClass().getSimpleName()));
                    return false;
                }
            }
            return true;
        }
    }

    public final void onConstraintMet(ArrayList arrayList) {
        synchronized (this.lock) {
            ArrayList arrayList2 = new ArrayList();
            Iterator it = arrayList.iterator();
            while (it.hasNext()) {
                String str = (String) it.next();
                // This call takes the lock again from inside the block; Java monitors are
                // reentrant, so it does not deadlock.
                if (areAllConstraintsMet(str)) {
                    Logger.get().debug(TAG, String.format("Constraints met for %s", str));
                    arrayList2.add(str);
                }
            }
            WorkConstraintsCallback workConstraintsCallback = this.callback;
            if (workConstraintsCallback != null) {
                // Called even when no id passed, with an empty list. Passing ids keep their input
                // order, and duplicates are kept.
                workConstraintsCallback.onAllConstraintsMet(arrayList2);
            }
        }
    }

    public final void replace(Collection collection) {
        synchronized (this.lock) {
            // Detach every controller, hand it the new work, then attach this tracker again.
            for (ConstraintController constraintController : this.controllers) {
                if (constraintController.callback != null) {
                    constraintController.callback = null;
                    constraintController.updateCallback(null, constraintController.currentValue);
                }
            }
            for (ConstraintController constraintController2 : this.controllers) {
                constraintController2.replace(collection);
            }
            for (ConstraintController constraintController3 : this.controllers) {
                // Only controllers not already pointing at this tracker are updated, so after this
                // loop all seven point here.
                if (constraintController3.callback != this) {
                    constraintController3.callback = this;
                    constraintController3.updateCallback(this, constraintController3.currentValue);
                }
            }
        }
    }

    public final void reset() {
        synchronized (this.lock) {
            for (ConstraintController constraintController : this.controllers) {
                // Controllers with an empty set are skipped, so their listener is not removed
                // here. Their callback field is left unchanged.
                if (!constraintController.constraints.isEmpty()) {
                    constraintController.constraints.clear();
                    constraintController.tracker.removeListener(constraintController);
                }
            }
        }
    }
}

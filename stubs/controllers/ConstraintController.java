// Plain declaration for WorkManager's constraint controller as the library copy
// app/work/constraints/WorkConstraintsTracker.java uses it (fields and calls there only); the served
// work-runtime holds a different, Kotlin shape. A controller keeps the ids of the work it watches and the
// last value its tracker reported.
package controllers;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public abstract class ConstraintController {
    public final List<String> constraints = new ArrayList<>();
    public Object currentValue;
    public ConstraintTracker callback;
    public final ValueTracker tracker = new ValueTracker();

    public abstract boolean isConstrained(Object value);

    public void updateCallback(ConstraintTracker callback, Object value) {
        this.callback = callback;
        this.currentValue = value;
    }

    public void replace(Collection<String> workIds) {
        constraints.clear();
        constraints.addAll(workIds);
        if (!constraints.isEmpty()) {
            tracker.addListener(this);
        } else {
            tracker.removeListener(this);
        }
    }

    /** The listeners of one constraint value. */
    public static class ValueTracker {
        public final List<ConstraintController> listeners = new ArrayList<>();

        /**
         * This stub only records the listener; WorkManager's tracker also starts tracking on the
         * first listener and reports the current value to it.
         */
        public void addListener(ConstraintController listener) {
            if (!listeners.contains(listener)) {
                listeners.add(listener);
            }
        }

        public void removeListener(ConstraintController listener) {
            listeners.remove(listener);
        }
    }
}

// Plain declaration for a WorkManager-internal name (the controllers' callback) that only the library copy
// app/work/constraints/WorkConstraintsTracker.java uses; no served package holds it under this name.
package controllers;

public interface ConstraintTracker {
}

// Plain declaration for WorkManager's task executor name that only the library copy
// app/work/constraints/WorkConstraintsTracker.java uses (passed on, never called).
package taskexecutor;

public interface TaskExecutor {
}

// Plain declaration for WorkManager's constraints callback that only the library copy
// app/work/constraints/WorkConstraintsTracker.java uses. Only the member called there.
package app.work.constraints;

import java.util.List;

public interface WorkConstraintsCallback {
    void onAllConstraintsMet(List<String> workSpecIds);
}

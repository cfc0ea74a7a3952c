// Plain declaration for a library copy: the Lottie composition layer under the short name that
// app/progress/ValueAnimatorDispatcher (case 1) calls; only the member it calls.
package p5;

public class c_2 {
    /** Current progress, 0..1. */
    public float progress;

    /** Sets the layer's progress, 0..1. */
    public void o(float progress) {
        // Only stores the value, while Lottie's composition layer also passes the progress on to
        // each of its child layers.
        this.progress = progress;
    }
}

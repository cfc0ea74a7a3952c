// Plain declaration for a library copy: the Lottie value animator under the short name that
// app/progress/ValueAnimatorDispatcher (case 1) reads; only the fields it reads.
package t5;

public class c_2 {
    /** The composition being played, null before one is set. */
    public h5.f_2 F;
    /** Current frame. */
    public float f;
}

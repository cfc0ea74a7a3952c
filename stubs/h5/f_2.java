// Plain declaration for a library copy: the Lottie composition under the short name that
// app/progress/ValueAnimatorDispatcher (case 1) reads; only the fields it reads.
package h5;

public class f_2 {
    /** First frame. */
    public float k;
    /** Last frame. */
    public float l;
}

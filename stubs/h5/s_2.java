// Plain declaration for a library copy: the Lottie drawable under the short name that
// app/progress/ValueAnimatorDispatcher (case 1) reads; only the fields it reads.
package h5;

public class s_2 {
    /** The composition layer, null until a composition is set. */
    public p5.c_2 I;
    /** The drawable's value animator. */
    public t5.c_2 c;
}

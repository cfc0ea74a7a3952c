// MPAndroidChart stand-in: the DataSet base under the obfuscated name app/media/BetAxisRenderer.java
// uses; e() = getEntryCount(), f(i) = getEntryForIndex(i).
package n6;

public abstract class j_2 {
    public abstract int e();

    public abstract k_2 f(int index);
}

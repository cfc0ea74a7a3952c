// MPAndroidChart stand-in: the Entry base under the obfuscated name app/media/BetAxisRenderer.java uses;
// c is the x value.
package n6;

public abstract class k_2 {
    public float c = 0f;
}

// MPAndroidChart stand-in: IDataSet under the obfuscated name app/media/BetAxisRenderer.java casts to.
package r6;

public interface a_2 {
}

// Stand-in for MPAndroidChart's Legend (the library is not served): only its enabled flag is used.
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {
}

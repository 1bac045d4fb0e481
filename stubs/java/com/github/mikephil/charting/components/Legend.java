// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, JitPack only, not served here): the legend. The
// stand-in chart does not draw one.
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {
    public Legend() {
    }
}

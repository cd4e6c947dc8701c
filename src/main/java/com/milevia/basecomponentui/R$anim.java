/*
 * Holds one integer animation resource identifier; the private constructor blocks instances.
 */
package com.milevia.basecomponentui;

public final class R$anim {
    public static final int slider_button = 2130772032;

    private R$anim() {
    }
}

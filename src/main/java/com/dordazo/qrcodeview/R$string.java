/*
 * Holds one integer resource identifier, for the app_name string.
 */
package com.dordazo.qrcodeview;

public final class R$string {
    public static final int app_name = 2131820593;

    private R$string() {
    }
}

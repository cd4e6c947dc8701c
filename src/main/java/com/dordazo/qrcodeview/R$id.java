/*
 * Integer resource identifiers for two view ids, back and front.
 */
package com.dordazo.qrcodeview;

public final class R$id {
    public static final int back = 2131230943;
    public static final int front = 2131231307;

    private R$id() {
    }
}

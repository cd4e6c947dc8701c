// Stand-in for JCore (cn.jiguang.sdk:jcore, not on Maven Central): cn.jiguang.api.utils.JCollectionAuth, the switch
// that allows or forbids JCore to collect device data (privacy consent); the choice is kept.
package cn.jiguang.api.utils;

import android.content.Context;

public final class JCollectionAuth {
    private JCollectionAuth() {
    }

    public static void setAuth(Context context, boolean auth) {
        context.getSharedPreferences("jcore_stand_in", Context.MODE_PRIVATE).edit()
                .putBoolean("collection_auth", auth).apply();
    }
}

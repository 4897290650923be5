/* Stand-in for the Fabric crash-reporting SDK, which no registry here serves: nothing is sent. */
package io.fabric.sdk.android;

import android.content.Context;

public class Fabric {
    public static void with(Context context, Object... kits) {
    }
}

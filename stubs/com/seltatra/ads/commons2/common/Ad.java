// Stand-in for the ad SDK's Ad.
package com.seltatra.ads.commons2.common;

import android.content.Context;

public interface Ad {

    void show(Context context, Object bundle);

    void bind(Context context, AdListener listener);

    Object getContent();
}

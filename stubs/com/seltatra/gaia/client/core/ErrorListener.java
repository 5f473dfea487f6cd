// Stand-in for the Gaia virtual-app engine's ErrorListener.
package com.seltatra.gaia.client.core;

public interface ErrorListener {

    void onError(String origin, Exception e);
}

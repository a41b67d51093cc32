// Stand-in for the ad service (not the real SDK): an ad that a listener is told about.
package com.facebook.ads;

public interface Ad {
}

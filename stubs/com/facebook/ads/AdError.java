// Stand-in for the ad service (not the real SDK): the error that a failed load reports.
package com.facebook.ads;

public class AdError {
}

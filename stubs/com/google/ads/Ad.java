/*
 * Stand-in for the ad SDK's ad (the project's stubs/): there is no ad network here.
 */
package com.google.ads;

public interface Ad {
}

/*
 * Stand-in for the AMPS ad SDK's banner ad (not served by any registry): the app only declares
 * fields of this type, so it is a type alone.
 */
package xyz.adscope.amps.ad.banner;

public class AMPSBannerAd {
}

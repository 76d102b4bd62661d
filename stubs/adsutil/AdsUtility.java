// Stand-in for the Mobile Ads SDK's utility object (an obfuscated internal): app/content/db/DatabaseCallable
// kind 8 only reads it from AdsServices and calls none of its members.
package adsutil;

public final class AdsUtility {
}

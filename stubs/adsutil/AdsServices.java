// Stand-in for the Mobile Ads SDK's service holder (an obfuscated internal): the utility field that
// app/content/db/DatabaseCallable kind 8 reads.
package adsutil;

public final class AdsServices {
    public static final AdsUtility utility = new AdsUtility();

    private AdsServices() {
    }
}

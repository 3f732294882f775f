/*
 * Keeps the ad unit id used when loading rewarded video ads.
 */
package demo;

public class CommonData {

    // rewarded video ad unit id (AdMob's published sample rewarded unit)
    public static final String AppRewaedId = "ca-app-pub-3940256099942544/5224354917";
}

// Stand-in for an internal class of the InMobi SDK (com.inmobi.media, obfuscated; the SDK is not served here): the ad asset whose click the app's merged click lambda (ClickRouter kind 2) hands to i7_2. No InMobi ad is ever loaded here, so none exists.
package com.inmobi.media;

public class w6_2 {
}

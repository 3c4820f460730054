// Stand-in for the Truecaller SDK (not served by Maven Central): the profile a user shares.
package com.truecaller.android.sdk.common.models;

public class TrueProfile {
    public String firstName;
    public String lastName;
    public String phoneNumber;
    public String payload;
    public String signature;
}

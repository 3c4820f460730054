/*
 * Pairs an AppCompatActivity with an int index behind the PermissionCallback interface. Both are
 * fixed at construction.
 */
package app.scan.helpers;

import androidx.appcompat.app.AppCompatActivity;

import permissions.PermissionCallback;

public final class ActivityBinding implements PermissionCallback {
    public final AppCompatActivity activity;
    public final int index;

    public ActivityBinding(AppCompatActivity appCompatActivity, int index) {
        this.index = index;
        this.activity = appCompatActivity;
    }
}

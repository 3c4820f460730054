/*
 * Responds to drawer open and close events for one NavigationView, ignoring events from any other
 * drawer view, and does nothing on slide or state-change callbacks. On open it posts a
 * DeferredRunnable built from the view's BackOrchestrator. On close it stops that orchestrator's
 * callback delegate, and may reset the view's p field and call g with the current size.
 */
package app.navigation2;

import app.dispatch3.DeferredRunnable;

import android.view.View;

import back.BackCallbackDelegate;
import back.BackOrchestrator;

import com.google.android.material.navigation.NavigationView;

import drawer.DrawerCallback;

import java.util.Objects;

/**
 * Reacts to the given navigation view being opened or closed in its drawer.
 */
public final class DrawerListener
        implements DrawerCallback
{

    public final NavigationView navigationView;

    public DrawerListener(final NavigationView navigationViewP)
    {
        this.navigationView = navigationViewP;
    }

    @Override
    public void onDrawerSlide(
            final View drawerView,
            final float slideOffset)
    {

    }

    @Override
    public void onDrawerOpened(
            final View drawerView)
    {
        // Reference comparison, so only the exact view given to the constructor triggers the work
        // below.
        if (drawerView == this.navigationView)
        {
            final BackOrchestrator behavior = this.navigationView.u;
            // Throws NullPointerException here, rather than later inside the posted task, if u is
            // null.
            Objects.requireNonNull(behavior);
            drawerView.post(new DeferredRunnable(behavior, 8));
        }

    }

    @Override
    public void onDrawerClosed(
            final View drawerView)
    {
        if (drawerView == this.navigationView)
        {
            final BackOrchestrator behavior = this.navigationView.u;
            final BackCallbackDelegate listener = behavior.callbackDelegate;
            // A null delegate means there is nothing to stop listening.
            if (listener != null)
            {
                listener.stopListening(behavior.view);
            }

            // Clear the pending value and update for the current size
            if (this.navigationView.q
                    && this.navigationView.p != 0)
            {
                this.navigationView.p = 0;
                this.navigationView.g(this.navigationView.getWidth(), this.navigationView.getHeight());
            }
        }
    }

    @Override
    public void onDrawerStateChanged()
    {

    }
}

/*
 * Timer task that asks AdHelper.visibilityHandler to show the banner when it is GONE and to hide
 * it otherwise, keeping the actual view change off the timer thread.
 */
package com.pelvivex.comic;

import android.view.View;

import java.util.TimerTask;

class VisibilityToggleTask extends TimerTask
{
    private final View view;

    VisibilityToggleTask(View view)
    {
        this.view = view;
    }

    @Override
    public void run()
    {
        if (view.getVisibility() == View.GONE)
        {
            AdHelper.visibilityHandler.sendEmptyMessage(1);
        }
        else
        {
            AdHelper.visibilityHandler.sendEmptyMessage(0);
        }
    }
}

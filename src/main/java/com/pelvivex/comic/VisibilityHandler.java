/*
 * Handler that applies banner visibility changes on its looper's thread: message 0 hides the view,
 * 1 shows it, and other codes are ignored.
 */
package com.pelvivex.comic;

import android.os.Handler;
import android.os.Message;
import android.view.View;

public class VisibilityHandler extends Handler
{
    private View view;

    public VisibilityHandler(View view)
    {
        this.view = view;
    }

    @Override
    public void handleMessage(Message msg)
    {
        // Drops any queued messages with the same code, so a backlog of identical requests
        // collapses into this one.
        removeMessages(msg.what);

        switch (msg.what)
        {
            case 0:
                view.setVisibility(View.GONE);
                break;
            case 1:
                view.setVisibility(View.VISIBLE);
                break;
        }
    }
}

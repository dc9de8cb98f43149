/*
 * Extends the standard JC video player to pass progress updates and the switch to full screen to
 * one optional listener. The listener is called after the player's own handling of each event.
 */
package com.weltenor.xxapp.widget;

import android.content.Context;
import android.util.AttributeSet;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;

public class MyPlayer extends JCVideoPlayerStandard {

    public interface PositionChangeListener {
        // times in milliseconds
        void positionChange(int currentTime, int TotalTime);

        /**
         * This is called after the player has started its own full-screen window.
         */
        void fullScreen();
    }

    /**
     * There is at most one listener: setting another replaces it, and null turns the callbacks
     * off.
     */
    private PositionChangeListener positionChangeListener;

    public MyPlayer(Context context) {
        super(context);
    }

    public MyPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPositionChangeListener(PositionChangeListener positionChangeListener) {
        this.positionChangeListener = positionChangeListener;
    }

    @Override
    public void setProgressAndTime(int progress, int secProgress, int currentTime, int totalTime) {
        // The player updates its own bar and time first, and then the listener gets the same
        // current and total times.
        super.setProgressAndTime(progress, secProgress, currentTime, totalTime);
        if (positionChangeListener != null) {
            positionChangeListener.positionChange(currentTime, totalTime);
        }
    }

    @Override
    public void startWindowFullscreen() {
        super.startWindowFullscreen();
        if (positionChangeListener != null) {
            positionChangeListener.fullScreen();
        }
    }
}

package com.opensource.svgaplayer;

/**
 * Stand-in for the SVGA player animation listener (the SVGA player is not served by any
 * registry): told how an {@link SVGAImageView} animation goes.
 */
public interface SVGACallback {

    void onPause();

    /** The animation ended (all loops played). */
    void onFinished();

    /** One loop ended and the next starts. */
    void onRepeat();

    /**
     * @param frame the frame shown
     * @param percentage progress of the loop, 0..1
     */
    void onStep(int frame, double percentage);
}

package com.opensource.svgaplayer;

/**
 * Stand-in for the SVGA player's decoded animation (the SVGA player is not served by any
 * registry). SVGA files can't be decoded here, so an entity only knows which file it came from
 * and its size; it has no frames.
 */
public class SVGAVideoEntity {

    private final String source;
    private final int byteCount;

    public SVGAVideoEntity(String source, int byteCount) {
        this.source = source;
        this.byteCount = byteCount;
    }

    /** The file the animation was read from. */
    public String getSource() {
        return source;
    }

    /** Size of that file in bytes. */
    public int getByteCount() {
        return byteCount;
    }

    /** Number of frames; always 0, as nothing is decoded. */
    public int getFrames() {
        return 0;
    }
}

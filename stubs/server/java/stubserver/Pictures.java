package stubserver;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import javax.imageio.ImageIO;

/**
 * Small generated pictures for the seed's image links (/files/NAME.png or .jpg) that no upload
 * filled: a soft colour picked from the name, with a lighter disc and a band, so different goods
 * and avatars look different. Made once per name and then kept with the uploaded files.
 */
final class Pictures {

    /** Side of a generated picture in pixels. */
    static final int SIZE = 160;

    private Pictures() {
    }

    /** True for the names a picture is made for. */
    static boolean canMake(String name) {
        String n = name.toLowerCase();
        return n.endsWith(".png") || n.endsWith(".jpg") || n.endsWith(".jpeg");
    }

    /** The picture for a name, as PNG or JPEG bytes after its extension. */
    static byte[] make(String name) {
        if (System.getProperty("java.awt.headless") == null) {
            System.setProperty("java.awt.headless", "true");
        }
        int h = name.hashCode();
        float hue = ((h >>> 8) % 360) / 360f;
        Color base = Color.getHSBColor(hue, 0.45f, 0.90f);
        Color light = Color.getHSBColor(hue, 0.20f, 1.00f);
        Color dark = Color.getHSBColor(hue, 0.60f, 0.65f);
        BufferedImage img = new BufferedImage(SIZE, SIZE, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        g.setColor(base);
        g.fillRect(0, 0, SIZE, SIZE);
        g.setColor(light);
        int d = SIZE / 2 + (h & 31);
        g.fillOval((SIZE - d) / 2, (SIZE - d) / 2 - 10, d, d);
        g.setColor(dark);
        g.fillRect(0, SIZE - SIZE / 5, SIZE, SIZE / 5);
        g.dispose();
        String format = name.toLowerCase().endsWith(".png") ? "png" : "jpg";
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(img, format, out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }
}

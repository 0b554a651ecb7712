package stubserver;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import javax.imageio.ImageIO;

/**
 * Plain placeholders for the seed's image links (/files/NAME.png or .jpg) that no upload filled:
 * one solid square of a colour picked from the name, so different goods and avatars look
 * different. Made once per name and then kept with the uploaded files.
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
        BufferedImage img = new BufferedImage(SIZE, SIZE, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(Color.getHSBColor(((name.hashCode() >>> 8) % 360) / 360f, 0.45f, 0.90f));
        g.fillRect(0, 0, SIZE, SIZE);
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

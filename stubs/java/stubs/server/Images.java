// Stand-in support for the local weather server (stands in for the images of HERE map tiles, RainViewer radar
// tiles and the Unsplash/Pexels/Pixabay photos): small PNG pictures drawn from the request with java.awt.
package stubs.server;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.GradientPaint;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;

import javax.imageio.ImageIO;

final class Images {
    private Images() {
    }

    static {
        System.setProperty("java.awt.headless", "true");
    }

    static int clampSize(int v, int def) {
        return v <= 0 ? def : Math.min(1024, v);
    }

    static byte[] encode(BufferedImage img) {
        try {
            ByteArrayOutputStream bo = new ByteArrayOutputStream();
            ImageIO.write(img, "png", bo);
            return bo.toByteArray();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** A photo stand-in: a sky-to-ground gradient whose colours come from the seed text, with a sun disc. */
    static byte[] photo(String seed, int w, int h) {
        int hash = seed.hashCode();
        BufferedImage img = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        Color sky = Color.getHSBColor(((hash >>> 4) & 0xff) / 255f, 0.45f, 0.9f);
        Color ground = Color.getHSBColor(((hash >>> 12) & 0xff) / 255f, 0.5f, 0.45f);
        g.setPaint(new GradientPaint(0, 0, sky, 0, h, ground));
        g.fillRect(0, 0, w, h);
        int r = Math.max(4, Math.min(w, h) / 6);
        int cx = (int) (w * (0.2 + 0.6 * ((hash & 0xf) / 15.0)));
        g.setColor(new Color(255, 245, 200, 220));
        g.fillOval(cx - r, h / 4 - r, 2 * r, 2 * r);
        g.setColor(ground.darker());
        int[] xs = {0, w / 3, w / 2, (2 * w) / 3, w, w, 0};
        int[] ys = {(2 * h) / 3, h / 2, (3 * h) / 5, h / 2 + ((hash >>> 20) & 0x1f), (2 * h) / 3, h, h};
        g.fillPolygon(xs, ys, xs.length);
        g.dispose();
        return encode(img);
    }

    /** A map stand-in: land colour from the place, a street grid scaled by zoom, and a marker at the centre. */
    static byte[] map(double lat, double lon, int zoom, int w, int h) {
        BufferedImage img = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        float hue = (float) (0.22 + 0.1 * Math.sin(Math.toRadians(lat * 3)));
        g.setColor(Color.getHSBColor(hue, 0.25f, 0.92f));
        g.fillRect(0, 0, w, h);
        int step = Math.max(12, 4 * Math.max(1, zoom));
        int offX = (int) Math.floorMod((long) (lon * 1000 * zoom), (long) step);
        int offY = (int) Math.floorMod((long) (lat * 1000 * zoom), (long) step);
        g.setColor(new Color(255, 255, 255));
        g.setStroke(new BasicStroke(2f));
        for (int x = -offX; x < w; x += step) {
            g.drawLine(x, 0, x, h);
        }
        for (int y = offY; y < h; y += step) {
            g.drawLine(0, y, w, y);
        }
        g.setColor(new Color(120, 170, 230));
        g.fillRect(0, (int) (h * (0.7 + 0.2 * Math.sin(lon))), w, Math.max(3, h / 20));
        int r = Math.max(4, Math.min(w, h) / 20);
        g.setColor(new Color(220, 40, 40));
        g.fillOval(w / 2 - r, h / 2 - 2 * r, 2 * r, 2 * r);
        g.fillPolygon(new int[] {w / 2 - r / 2, w / 2 + r / 2, w / 2}, new int[] {h / 2 - r, h / 2 - r, h / 2}, 3);
        g.dispose();
        return encode(img);
    }

    /** A radar tile: rain intensity of the weather model over the tile, on a coarse 16 x 16 grid, transparent elsewhere. */
    static byte[] radar(int z, int x, int y, long time, int size) {
        BufferedImage img = new BufferedImage(size, size, BufferedImage.TYPE_INT_ARGB);
        Graphics2D g = img.createGraphics();
        int n = 16;
        int cell = Math.max(1, size / n);
        double tiles = Math.pow(2, z);
        for (int i = 0; i < n; i++) {
            for (int j = 0; j < n; j++) {
                double fx = (x + (i + 0.5) / n) / tiles;
                double fy = (y + (j + 0.5) / n) / tiles;
                double lon = fx * 360 - 180;
                double lat = Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * fy))));
                double mm = new WeatherModel(lat, lon).precipMm(time);
                if (mm > 0) {
                    int a = (int) Math.min(200, 80 + mm * 30);
                    Color c = mm < 1 ? new Color(100, 200, 255, a) : mm < 3 ? new Color(40, 120, 255, a) : new Color(200, 40, 200, a);
                    g.setColor(c);
                    g.fillRect(i * cell, j * cell, cell, cell);
                }
            }
        }
        g.dispose();
        return encode(img);
    }
}

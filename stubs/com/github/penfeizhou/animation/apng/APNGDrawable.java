// Stand-in for APNG4Android (apng.APNGDrawable): decodes an animated PNG (acTL/fcTL/fdAT chunks) into frames with the platform PNG decoder and plays them; a plain PNG is one frame.
package com.github.penfeizhou.animation.apng;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;

import com.github.penfeizhou.animation.FrameAnimationDrawable;
import com.github.penfeizhou.animation.loader.Loader;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.CRC32;

public class APNGDrawable extends FrameAnimationDrawable {
    private static final byte[] SIGNATURE = {(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1A, '\n'};

    /**
     * Reads and decodes the whole file at once on the calling thread, while the library decodes
     * frames lazily on a background thread as it plays.
     */
    public APNGDrawable(Loader loader) {
        try (InputStream in = loader.obtain()) {
            decode(readAll(in));
        } catch (IOException e) {
            throw new IllegalArgumentException("cannot read APNG", e);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
        return out.toByteArray();
    }

    private static final class FrameControl {
        int width, height, x, y, delayMs, dispose, blend;
        final ByteArrayOutputStream data = new ByteArrayOutputStream();
    }

    private void decode(byte[] png) throws IOException {
        DataInputStream in = new DataInputStream(new java.io.ByteArrayInputStream(png));
        in.skipBytes(SIGNATURE.length);
        byte[] ihdr = null;
        List<byte[]> shared = new ArrayList<>();
        List<FrameControl> controls = new ArrayList<>();
        boolean animated = false;
        FrameControl current = null;
        while (in.available() >= 12) {
            int length = in.readInt();
            byte[] typeBytes = new byte[4];
            in.readFully(typeBytes);
            String type = new String(typeBytes, StandardCharsets.US_ASCII);
            byte[] data = new byte[length];
            in.readFully(data);
            in.skipBytes(4);
            ByteBuffer b = ByteBuffer.wrap(data);
            switch (type) {
                case "IHDR":
                    ihdr = data;
                    break;
                case "acTL":
                    animated = true;
                    b.getInt();
                    numPlays = b.getInt();
                    break;
                case "fcTL":
                    current = new FrameControl();
                    b.getInt();
                    current.width = b.getInt();
                    current.height = b.getInt();
                    current.x = b.getInt();
                    current.y = b.getInt();
                    int num = b.getShort() & 0xFFFF;
                    int den = b.getShort() & 0xFFFF;
                    current.delayMs = num * 1000 / (den == 0 ? 100 : den);
                    current.dispose = b.get();
                    current.blend = b.get();
                    controls.add(current);
                    break;
                case "IDAT":
                    if (current != null) current.data.write(data);
                    break;
                case "fdAT":
                    if (current != null) current.data.write(data, 4, data.length - 4);
                    break;
                case "IEND":
                    break;
                default:
                    if (controls.isEmpty()) shared.add(chunk(type, data));
            }
        }
        if (!animated || ihdr == null || controls.isEmpty()) {
            Bitmap still = BitmapFactory.decodeByteArray(png, 0, png.length);
            if (still != null) {
                frames.add(still);
                delays.add(0);
            }
            return;
        }
        int width = ByteBuffer.wrap(ihdr).getInt(0);
        int height = ByteBuffer.wrap(ihdr).getInt(4);
        Bitmap canvasBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(canvasBitmap);
        Paint clear = new Paint();
        clear.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        for (FrameControl control : controls) {
            if (control.data.size() == 0) continue;
            Bitmap frame = decodeFrame(ihdr, shared, control);
            Bitmap previous = control.dispose == 2 ? canvasBitmap.copy(Bitmap.Config.ARGB_8888, true) : null;
            if (control.blend == 0) {
                canvas.drawRect(control.x, control.y, control.x + control.width, control.y + control.height, clear);
            }
            if (frame != null) canvas.drawBitmap(frame, control.x, control.y, null);
            frames.add(canvasBitmap.copy(Bitmap.Config.ARGB_8888, false));
            delays.add(Math.max(control.delayMs, 10));
            if (control.dispose == 1) {
                canvas.drawRect(control.x, control.y, control.x + control.width, control.y + control.height, clear);
            } else if (previous != null) {
                canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
                canvas.drawBitmap(previous, 0, 0, null);
            }
        }
    }

    private static Bitmap decodeFrame(byte[] ihdr, List<byte[]> shared, FrameControl control) throws IOException {
        byte[] header = ihdr.clone();
        ByteBuffer.wrap(header).putInt(0, control.width).putInt(4, control.height);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(SIGNATURE);
        out.write(chunk("IHDR", header));
        for (byte[] c : shared) out.write(c);
        out.write(chunk("IDAT", control.data.toByteArray()));
        out.write(chunk("IEND", new byte[0]));
        byte[] png = out.toByteArray();
        return BitmapFactory.decodeByteArray(png, 0, png.length);
    }

    private static byte[] chunk(String type, byte[] data) {
        byte[] typeBytes = type.getBytes(StandardCharsets.US_ASCII);
        CRC32 crc = new CRC32();
        crc.update(typeBytes);
        crc.update(data);
        ByteBuffer b = ByteBuffer.allocate(12 + data.length);
        b.putInt(data.length).put(typeBytes).put(data).putInt((int) crc.getValue());
        return b.array();
    }
}

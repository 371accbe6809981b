/*
 * Part of the stand-in for the app's backend server (see StubBackend): the files it serves beside
 * its API — images (a small PNG, one plain colour a name) and media (an HLS playlist over one
 * short MPEG-TS segment of empty packets), made here, not fetched.
 */
package com.pelsavik.netverse.stub;

import java.io.ByteArrayOutputStream;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

import okhttp3.mockwebserver.MockResponse;
import okio.Buffer;

final class Files {

    MockResponse serve(String path) {
        if (path.startsWith("images/")) {
            return new MockResponse().setHeader("Content-Type", "image/png")
                    .setBody(new Buffer().write(png(path.hashCode())));
        }
        if (path.startsWith("media/") && path.endsWith(".m3u8")) {
            String segment = path.substring(0, path.length() - 5) + ".ts";
            return new MockResponse().setHeader("Content-Type", "application/vnd.apple.mpegurl")
                    .setBody("#EXTM3U\n#EXT-X-VERSION:3\n#EXT-X-TARGETDURATION:10\n#EXT-X-MEDIA-SEQUENCE:0\n"
                            + "#EXTINF:10.0,\n/" + segment + "\n#EXT-X-ENDLIST\n");
        }
        if (path.startsWith("media/") && path.endsWith(".ts")) {
            byte[] ts = new byte[188 * 16];
            for (int i = 0; i < ts.length; i += 188) {
                ts[i] = 0x47;          // sync byte
                ts[i + 1] = 0x1F;      // PID 0x1FFF: null packet
                ts[i + 2] = (byte) 0xFF;
                ts[i + 3] = 0x10;
            }
            return new MockResponse().setHeader("Content-Type", "video/mp2t").setBody(new Buffer().write(ts));
        }
        return null;
    }

    /** A 16x16 PNG of one colour picked from the seed. */
    private static byte[] png(int seed) {
        int rgb = 0x404040 | (seed & 0xBFBFBF);
        ByteArrayOutputStream raw = new ByteArrayOutputStream();
        for (int y = 0; y < 16; y++) {
            raw.write(0);
            for (int x = 0; x < 16; x++) {
                raw.write(rgb >> 16 & 0xFF);
                raw.write(rgb >> 8 & 0xFF);
                raw.write(rgb & 0xFF);
            }
        }
        Deflater deflater = new Deflater();
        deflater.setInput(raw.toByteArray());
        deflater.finish();
        byte[] buf = new byte[4096];
        int n = deflater.deflate(buf);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.writeBytes(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1A, '\n'});
        chunk(out, "IHDR", new byte[]{0, 0, 0, 16, 0, 0, 0, 16, 8, 2, 0, 0, 0});
        byte[] idat = new byte[n];
        System.arraycopy(buf, 0, idat, 0, n);
        chunk(out, "IDAT", idat);
        chunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) {
        writeInt(out, data.length);
        byte[] t = type.getBytes();
        out.writeBytes(t);
        out.writeBytes(data);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        writeInt(out, (int) crc.getValue());
    }

    private static void writeInt(ByteArrayOutputStream out, int v) {
        out.write(v >>> 24);
        out.write(v >>> 16 & 0xFF);
        out.write(v >>> 8 & 0xFF);
        out.write(v & 0xFF);
    }
}

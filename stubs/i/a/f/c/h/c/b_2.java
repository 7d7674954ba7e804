// Stand-in for AndEngine's BitmapTextureAtlasTextureRegionFactory (obfuscated i.a.f.c.h.c.b_2): regions sized from
// the PNG header (IHDR) of the asset <basePath><file>; a missing asset throws RuntimeException.
package i.a.f.c.h.c;

import android.content.Context;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;

public class b_2 {
    public static String basePath = "";

    /** setAssetBasePath */
    public static void e(String path) { basePath = path; }

    /** createFromAsset into a buildable atlas */
    public static i.a.f.c.j.d_2 b(c_2 atlas, Context context, String file) {
        int[] size = pngSize(context, basePath + file);
        i.a.f.c.j.d_2 region = new i.a.f.c.j.d_2(basePath + file, size[0], size[1]);
        atlas.sources.add(region);
        return region;
    }

    /** createTiledFromAsset into a buildable atlas */
    public static i.a.f.c.j.e_2 d(c_2 atlas, Context context, String file, int columns, int rows) {
        int[] size = pngSize(context, basePath + file);
        i.a.f.c.j.e_2 region = new i.a.f.c.j.e_2(basePath + file, size[0], size[1], columns, rows);
        atlas.sources.add(region);
        return region;
    }

    /** createFromAsset at a fixed place of a plain atlas */
    public static i.a.f.c.j.d_2 a(a_2 atlas, Context context, String file, int x, int y) {
        int[] size = pngSize(context, basePath + file);
        return new i.a.f.c.j.d_2(basePath + file, size[0], size[1]);
    }

    static int[] pngSize(Context context, String path) {
        try (InputStream in = context.getAssets().open(path)) {
            byte[] header = new byte[24];
            new DataInputStream(in).readFully(header);
            if ((header[0] & 0xFF) != 0x89 || header[1] != 'P' || header[2] != 'N' || header[3] != 'G') {
                throw new RuntimeException("Not a PNG: " + path);
            }
            return new int[] {readInt(header, 16), readInt(header, 20)};
        } catch (IOException e) {
            throw new RuntimeException("Texture asset missing: " + path, e);
        }
    }

    private static int readInt(byte[] b, int at) {
        return (b[at] & 0xFF) << 24 | (b[at + 1] & 0xFF) << 16 | (b[at + 2] & 0xFF) << 8 | (b[at + 3] & 0xFF);
    }
}

// Stand-in for AndEngine's MusicFactory (obfuscated i.a.a.e.b_2): opens the asset (missing -> IOException) for a
// new Music.
package i.a.a.e;

import android.content.Context;
import java.io.IOException;

public class b_2 {
    public static String basePath = "";

    /** setAssetBasePath */
    public static void b(String path) { basePath = path; }

    /** createMusicFromAsset */
    public static a_2 a(c_2 manager, Context context, String file) throws IOException {
        context.getAssets().open(basePath + file).close();
        return new a_2();
    }
}

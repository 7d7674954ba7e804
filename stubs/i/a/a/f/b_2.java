// Stand-in for AndEngine's SoundFactory (obfuscated i.a.a.f.b_2): opens the asset (missing -> IOException) for a
// new Sound.
package i.a.a.f;

import android.content.Context;
import java.io.IOException;

public class b_2 {
    public static String basePath = "";

    /** setAssetBasePath */
    public static void b(String path) { basePath = path; }

    /** createSoundFromAsset */
    public static a_2 a(c_2 manager, Context context, String file) throws IOException {
        context.getAssets().open(basePath + file).close();
        return new a_2();
    }
}

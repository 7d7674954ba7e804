// Stand-in for AndEngine's SoundFactory (obfuscated i.a.a.f.b_2): opens the asset (missing -> IOException) and
// registers a Sound with the manager.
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
        a_2 sound = new a_2(manager, basePath + file);
        manager.add(sound);
        return sound;
    }
}

// Stand-in for AndEngine's Font (obfuscated i.a.f.a.a_2): loads its font asset (missing -> RuntimeException) and
// measures text as 0.6 x size per character (widest line), lines `size` apart.
package i.a.f.a;

import android.content.Context;
import java.io.IOException;

public class a_2 implements f_2 {
    public final float size;

    public a_2(Context context, String assetPath, float size) {
        try {
            context.getAssets().open(assetPath).close();
        } catch (IOException e) {
            throw new RuntimeException("Font asset missing: " + assetPath, e);
        }
        this.size = size;
    }

    public float measureText(CharSequence text) {
        return measureText(text, 0, text.length());
    }

    @Override
    public float measureText(CharSequence text, int start, int end) {
        int longest = 0, line = 0;
        for (int i = start; i < end; i++) {
            if (text.charAt(i) == '\n') line = 0;
            else longest = Math.max(longest, ++line);
        }
        return longest * 0.6f * size;
    }

    public float getLineHeight() {
        return size;
    }
}

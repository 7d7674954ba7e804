// Stand-in for AndEngine's BaseAudioManager (obfuscated i.a.a.b_2): the audio entities made through it and the
// master volume (0..1).
package i.a.a;

import java.util.ArrayList;

public class b_2<T extends a_2> extends ArrayList<T> {
    public float masterVolume = 1f;

    /** getMasterVolume */
    public float a() { return masterVolume; }

    /** setMasterVolume */
    public void b(float volume) { masterVolume = volume; }
}

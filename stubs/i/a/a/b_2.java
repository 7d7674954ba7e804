// Stand-in for AndEngine's BaseAudioManager (obfuscated i.a.a.b_2): the master volume (0..1).
package i.a.a;

public class b_2 {
    public float masterVolume = 1f;

    /** getMasterVolume */
    public float a() { return masterVolume; }

    /** setMasterVolume */
    public void b(float volume) { masterVolume = volume; }
}

// Stand-in for AndEngine's BaseAudioEntity (obfuscated i.a.a.a_2): keeps volume and playing state; plays nothing.
package i.a.a;

public abstract class a_2 {
    public final b_2<?> manager;
    public final String file;
    public float volume = 1f;
    public boolean playing;

    protected a_2(b_2<?> manager, String file) {
        this.manager = manager;
        this.file = file;
    }

    /** play */
    public void f() { playing = true; }

    /** pause */
    public void d() { playing = false; }

    /** resume */
    public void e() { playing = true; }

    public void stop() { playing = false; }

    public boolean isPlaying() { return playing; }

    public void setVolume(float volume) { this.volume = volume; }

    public float getActualVolume() { return volume * manager.a(); }
}

// Stand-in for AndEngine's Music (obfuscated i.a.a.e.a_2): `e` is a MediaPlayer whose playing state this class
// drives itself; no sound is played.
package i.a.a.e;

import android.media.MediaPlayer;

public class a_2 {
    public boolean playing;

    public final MediaPlayer e = new MediaPlayer() {
        @Override public void start() { playing = true; }
        @Override public void pause() { playing = false; }
        @Override public void stop() { playing = false; }
        @Override public boolean isPlaying() { return playing; }
        @Override public void seekTo(int msec) { }
        @Override public void setLooping(boolean loop) { }
    };

    /** setLooping(true) */
    public void b() { e.setLooping(true); }

    /** pause, resume, play */
    public void d() { e.pause(); }

    public void e() { e.start(); }

    public void f() { e.start(); }

    /** seekTo */
    public void g(int msec) { e.seekTo(msec); }

    public void stop() { e.stop(); }
}

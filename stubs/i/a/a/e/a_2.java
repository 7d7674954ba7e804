// Stand-in for AndEngine's Music (obfuscated i.a.a.e.a_2): `e` is a MediaPlayer whose state (playing, looping,
// position) this class drives itself; no sound is played.
package i.a.a.e;

import android.media.MediaPlayer;

public class a_2 extends i.a.a.a_2 {
    public boolean looping;
    public int position;

    public final MediaPlayer e = new MediaPlayer() {
        @Override public void start() { a_2.this.playing = true; }
        @Override public void pause() { a_2.this.playing = false; }
        @Override public void stop() { a_2.this.playing = false; }
        @Override public boolean isPlaying() { return a_2.this.playing; }
        @Override public void seekTo(int msec) { a_2.this.position = msec; }
        @Override public int getCurrentPosition() { return a_2.this.position; }
        @Override public void setLooping(boolean loop) { a_2.this.looping = loop; }
        @Override public boolean isLooping() { return a_2.this.looping; }
        @Override public void setVolume(float left, float right) { a_2.this.volume = left; }
        @Override public void release() { a_2.this.playing = false; }
    };

    public a_2(c_2 manager, String file) {
        super(manager, file);
    }

    /** setLooping(true) */
    public void b() { e.setLooping(true); }

    @Override public void d() { e.pause(); }

    @Override public void e() { e.start(); }

    @Override public void f() { e.start(); }

    /** seekTo */
    public void g(int msec) { e.seekTo(msec); }

    @Override public void stop() { e.stop(); }

    @Override public boolean isPlaying() { return e.isPlaying(); }

    @Override public void setVolume(float volume) { e.setVolume(volume, volume); }
}

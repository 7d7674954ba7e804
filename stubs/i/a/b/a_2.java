// Stand-in for AndEngine's Engine (obfuscated i.a.b.a_2): steps itself on the main Looper 60 times a second
// (queued runnables g, handlers t, scene q, camera, HUD) and maps each pointer's touches to camera coordinates.
package i.a.b;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

public class a_2 implements View.OnTouchListener {
    public i.a.c.f.e_2 q;
    public final i.a.b.d.d_2<i.a.b.d.c_2> t = new i.a.b.d.d_2<>();
    public final i.a.b.d.e.a_2 g = new i.a.b.d.e.a_2();
    public final i.a.f.c.e_2 l = new i.a.f.c.e_2();
    public final i.a.f.e.e_2 vertexBufferObjectManager = new i.a.f.e.e_2();
    private final i.a.b.c.a_2 camera;
    private final i.a.a.e.c_2 musicManager = new i.a.a.e.c_2();
    private final i.a.a.f.c_2 soundManager = new i.a.a.f.c_2();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean running;
    private long startTime, lastTime, frames;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (!running) return;
            long now = SystemClock.uptimeMillis();
            float secondsElapsed = (now - lastTime) / 1000f;
            lastTime = now;
            onUpdate(secondsElapsed);
            frames++;
            // Frames are timed from the start on the main thread at a fixed 60 a second;
            // AndEngine's Engine updates from its own update thread without a fixed rate.
            if (running) handler.postAtTime(this, startTime + Math.round(frames * 1000.0 / 60));
        }
    };

    public a_2(i.a.b.c.a_2 camera) {
        this.camera = camera;
    }

    public i.a.b.c.a_2 getCamera() { return camera; }

    public i.a.f.e.e_2 getVertexBufferObjectManager() { return vertexBufferObjectManager; }

    /** getMusicManager */
    public i.a.a.e.c_2 b() { return musicManager; }

    /** getSoundManager */
    public i.a.a.f.c_2 c() { return soundManager; }

    public void start() {
        if (running) return;
        running = true;
        startTime = lastTime = SystemClock.uptimeMillis();
        frames = 1;
        handler.postAtTime(tick, startTime + Math.round(1000.0 / 60));
    }

    public void stop() {
        running = false;
        handler.removeCallbacks(tick);
    }

    public void onUpdate(float secondsElapsed) {
        g.Z(secondsElapsed);
        t.Z(secondsElapsed);
        // The scene is stepped before the camera, and its own ignoreUpdate flag is not checked;
        // AndEngine's Engine updates the camera first and skips an ignoring scene.
        if (q != null) q.p0(secondsElapsed);
        camera.Z(secondsElapsed);
        camera.g.p0(secondsElapsed);
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        float w = view.getWidth(), h = view.getHeight();
        if (w <= 0 || h <= 0) return false;
        // As AndEngine's touch controller: each pointer gets its own DOWN / MOVE / UP at its own position.
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_POINTER_DOWN) action = MotionEvent.ACTION_DOWN;
        if (action == MotionEvent.ACTION_POINTER_UP) action = MotionEvent.ACTION_UP;
        for (int i = 0; i < event.getPointerCount(); i++) {
            if (action != MotionEvent.ACTION_MOVE && i != event.getActionIndex()) continue;
            float x = camera.a + event.getX(i) / w * camera.getWidth();
            float y = camera.d - event.getY(i) / h * camera.getHeight();
            i.a.e.a.a_2 touch = new i.a.e.a.a_2(action, x, y, event.getPointerId(i));
            i.a.e.a.a_2 hudTouch = new i.a.e.a.a_2(action, x - camera.a, y - camera.c, touch.pointerId);
            if (!camera.g.N0(hudTouch) && q != null) q.N0(touch);
        }
        return true;
    }
}

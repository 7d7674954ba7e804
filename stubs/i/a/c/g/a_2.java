// Stand-in for AndEngine's RectangularShape (obfuscated i.a.c.g.a_2): size t x u_2, collision and culling tests
// on the scene-space bounding box (rotation included, as a box).
package i.a.c.g;

public class a_2 extends i.a.c.a_2 {
    /** transform-dirty flags, written by callers; nothing is cached, so they are only kept */
    public boolean M, N;

    public a_2(float x, float y, float width, float height) {
        super(x, y, width, height);
    }

    public float V() {
        return t;
    }

    public float A() {
        return u_2;
    }

    public float getWidth() {
        return t;
    }

    public float getHeight() {
        return u_2;
    }

    /** setWidth */
    public void L0(float width) {
        t = width;
    }

    /** draws once: rendering is not rebuilt */
    public void D(i.a.f.d.b_2 gl, i.a.b.c.a_2 camera) {
    }

    /** collidesWith: scene-space bounding boxes overlap */
    public boolean j0(i.a.c.a_2 other) {
        float[] mine = getSceneBounds(), theirs = other.getSceneBounds();
        return mine[0] <= theirs[2] && theirs[0] <= mine[2] && mine[1] <= theirs[3] && theirs[1] <= mine[3];
    }

    /** isCulled: the bounding box lies outside the camera's visible rectangle */
    public boolean n0(i.a.b.c.a_2 camera) {
        float[] box = getSceneBounds();
        float halfW = camera.getWidth() / 2, halfH = camera.getHeight() / 2;
        return box[2] < camera.z() - halfW || box[0] > camera.z() + halfW
                || box[3] < camera.C() - halfH || box[1] > camera.C() + halfH;
    }
}

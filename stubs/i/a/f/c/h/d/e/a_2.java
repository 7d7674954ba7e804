// Stand-in for AndEngine's BlackPawnTextureAtlasBuilder (obfuscated i.a.f.c.h.d.e.a_2): packs the regions, largest
// first, into a binary tree of free rectangles; a region that does not fit fails the build.
package i.a.f.c.h.d.e;

import java.util.ArrayList;
import java.util.List;

/**
 * Checks that the regions fit the atlas, largest side first, by splitting a tree of free
 * rectangles and throwing on the first padded region that finds no room; the placed node is then
 * dropped, whereas AndEngine adds each source to the atlas at its place.
 */
public class a_2<S extends i.a.f.c.j.d_2, T extends i.a.f.c.h.c.a_2> implements b_2<S, T> {
    public final int borderSpacing, sourceSpacing, sourcePadding;

    public a_2(int borderSpacing, int sourceSpacing, int sourcePadding) {
        this.borderSpacing = borderSpacing;
        this.sourceSpacing = sourceSpacing;
        this.sourcePadding = sourcePadding;
    }

    @Override
    public void a(T atlas, List<S> sources) throws b_2.a_2 {
        List<S> sorted = new ArrayList<>(sources);
        sorted.sort((l, r) -> Math.max(r.width, r.height) - Math.max(l.width, l.height));
        Node root = new Node(borderSpacing, borderSpacing,
                atlas.width - 2 * borderSpacing + sourceSpacing, atlas.height - 2 * borderSpacing + sourceSpacing);
        for (S source : sorted) {
            if (root.insert(source.width + 2 * sourcePadding + sourceSpacing,
                    source.height + 2 * sourcePadding + sourceSpacing) == null) {
                throw new b_2.a_2("Could not place " + source.file + " in a " + atlas.width + "x" + atlas.height + " atlas");
            }
        }
    }

    static class Node {
        final int x, y, w, h;
        Node left, right;
        boolean used;

        Node(int x, int y, int w, int h) {
            this.x = x;
            this.y = y;
            this.w = w;
            this.h = h;
        }

        Node insert(int width, int height) {
            if (left != null) {
                Node placed = left.insert(width, height);
                return placed != null ? placed : right.insert(width, height);
            }
            if (used || width > w || height > h) return null;
            if (width == w && height == h) {
                used = true;
                return this;
            }
            if (w - width > h - height) {
                left = new Node(x, y, width, h);
                right = new Node(x + width, y, w - width, h);
            } else {
                left = new Node(x, y, w, height);
                right = new Node(x, y + height, w, h - height);
            }
            return left.insert(width, height);
        }
    }
}

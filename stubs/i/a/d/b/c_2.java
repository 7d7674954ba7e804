// Stand-in for AndEngine's TMXLoader (obfuscated i.a.d.b.c_2): parses an orthogonal TMX map (XML) from the assets.
package i.a.d.b;

import android.content.res.AssetManager;
import java.io.IOException;
import java.io.InputStream;
import javax.xml.parsers.DocumentBuilderFactory;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class c_2 {
    public final AssetManager assets;

    public c_2(AssetManager am) {
        assets = am;
    }

    /** loadFromAsset */
    public e_2 a(String assetPath) throws IOException {
        Element root;
        try (InputStream in = assets.open(assetPath)) {
            root = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(in).getDocumentElement();
        } catch (IOException e) {
            throw e;
        } catch (Exception e) {
            throw new IOException("Bad TMX " + assetPath, e);
        }
        e_2 map = new e_2();
        map.b = num(root, "width");
        map.c = num(root, "height");
        map.d = num(root, "tilewidth");
        map.e = num(root, "tileheight");
        for (Element child : children(root, null)) {
            switch (child.getTagName()) {
                case "layer": map.f.add(layer(child, map)); break;
                case "objectgroup": map.g.add(group(child)); break;
                // Tilesets are skipped, so the tile gids have no texture behind them, while
                // AndEngine's loader reads tilesets and their images.
                default: break;
            }
        }
        return map;
    }

    private static a_2 layer(Element el, e_2 map) throws IOException {
        a_2 layer = new a_2(num(el, "width"), num(el, "height"), map.d, map.e);
        for (Element data : children(el, "data")) {
            int i = 0;
            if ("csv".equals(data.getAttribute("encoding"))) {
                for (String gid : data.getTextContent().trim().split("[,\\s]+")) {
                    if (!gid.isEmpty()) set(layer, i++, Long.parseLong(gid));
                }
            } else if (data.getAttribute("encoding").isEmpty()) {
                for (Element tile : children(data, "tile")) set(layer, i++, num(tile, "gid"));
            } else {
                // Base64 data, plain or gzip/zlib compressed, throws IOException here, while
                // AndEngine's loader reads it.
                throw new IOException("Unsupported TMX encoding " + data.getAttribute("encoding"));
            }
        }
        return layer;
    }

    private static void set(a_2 layer, int index, long gid) {
        if (index < layer.X * layer.Y) layer.tiles[index / layer.X][index % layer.X] = (int) (gid & 0x1FFFFFFFL);
    }

    private static f_2 group(Element el) {
        f_2 group = new f_2();
        for (Element o : children(el, "object")) {
            d_2 object = new d_2();
            object.a = num(o, "x");
            object.b = num(o, "y");
            object.c = num(o, "width");
            object.d = num(o, "height");
            object.g = o.hasAttribute("type") ? o.getAttribute("type") : o.getAttribute("class");
            for (Element props : children(o, "properties")) properties(props, object.e);
            group.b.add(object);
        }
        return group;
    }

    private static void properties(Element el, java.util.List<g_2> into) {
        for (Element p : children(el, "property")) {
            into.add(new g_2(p.hasAttribute("value") ? p.getAttribute("value") : p.getTextContent()));
        }
    }

    private static int num(Element el, String attribute) {
        String value = el.getAttribute(attribute);
        // A missing attribute gives 0 here, while AndEngine's loader throws for required ones such
        // as the map width.
        return value.isEmpty() ? 0 : (int) Double.parseDouble(value);
    }

    private static java.util.List<Element> children(Element el, String tag) {
        java.util.List<Element> list = new java.util.ArrayList<>();
        NodeList nodes = el.getChildNodes();
        for (int i = 0; i < nodes.getLength(); i++) {
            Node n = nodes.item(i);
            if (n instanceof Element && (tag == null || tag.equals(((Element) n).getTagName()))) list.add((Element) n);
        }
        return list;
    }
}

// Stand-in for AndEngine's Text (obfuscated i.a.c.i.b_2): its size follows the text as the font measures it.
package i.a.c.i;

public class b_2 extends i.a.c.g.a_2 {
    private final i.a.f.a.a_2 font;
    private CharSequence text;

    public b_2(float x, float y, i.a.f.a.a_2 font, CharSequence text, i.a.f.e.e_2 vbom) {
        this(x, y, font, text, new c_2(i.a.h.c.a.a_2.LEFT), vbom);
    }

    public b_2(float x, float y, i.a.f.a.a_2 font, CharSequence text, c_2 options, i.a.f.e.e_2 vbom) {
        super(x, y, 0, 0);
        this.font = font;
        M0(text);
    }

    /** setText */
    public void M0(CharSequence text) {
        this.text = text;
        int lines = 1;
        for (int idx = 0; idx < text.length(); idx++) if (text.charAt(idx) == '\n') lines++;
        t = font.measureText(text);
        u_2 = lines * font.getLineHeight();
    }

    public CharSequence getText() {
        return text;
    }
}

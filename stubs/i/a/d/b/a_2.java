// Stand-in for AndEngine's TMXLayer (obfuscated i.a.d.b.a_2): an entity covering the map, holding the tile gids
// [row][col] (row 0 = top); X columns, Y rows, a0 tile height.
package i.a.d.b;

public class a_2 extends i.a.c.a_2 {
    public int X, Y, a0, h;
    public int[][] tiles;

    public a_2(int columns, int rows, int tileWidth, int tileHeight) {
        super(columns * tileWidth / 2f, rows * tileHeight / 2f, columns * tileWidth, rows * tileHeight);
        X = columns;
        Y = rows;
        a0 = tileHeight;
        tiles = new int[rows][columns];
    }

    public int getTileGid(int col, int row) {
        return tiles[row][col];
    }
}

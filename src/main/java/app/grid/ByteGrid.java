/*
 * Stores a width by height grid of bytes, one array per row, and prints it as text. The accessors
 * take x before y but index cells[y][x], so an x or y outside the grid throws
 * ArrayIndexOutOfBoundsException.
 */
package app.grid;

public final class ByteGrid {

  public final byte[][] cells;
  public final int width;
  public final int height;

  public ByteGrid(int width, int height) {
    this.cells = new byte[height][width];
    this.width = width;
    this.height = height;
  }

  public byte get(int x, int y) {
    return cells[y][x];
  }

  public void set(int x, int y, int val) {
    // The int is narrowed to its low 8 bits: 300 stores 44, and 255 stores -1.
    cells[y][x] = (byte) val;
  }

  public void setBoolean(int x, int y, boolean val) {
    cells[y][x] = (byte) (val ? 1 : 0);
  }

  @Override
  public String toString() {
    StringBuilder str = new StringBuilder(2 * width * height + 2);
    for (int y = 0; y < height; y++) {
      byte[] row = cells[y];
      for (int x = 0; x < width; x++) {
        // Each cell prints as two characters, " 0", " 1", or two spaces for any other value; a 2
        // by 1 grid holding 1 and 5 gives " 1  \n".
        switch (row[x]) {
          case 0:
            str.append(" 0");
            break;
          case 1:
            str.append(" 1");
            break;
          default:
            str.append("  ");
        }
      }
      str.append('\n');
    }
    return str.toString();
  }

}

package app.game.ui;

import android.annotation.SuppressLint;

import java.util.ArrayList;

/** Entity that displays a regular sequence of tiles. */
@SuppressLint("WrongCall")
public class ScrollingTiles extends i.a.c.a_2 {
	/** All tiles of this layer. */
	public final ArrayList<Tile> tiles = new ArrayList<Tile>();

	/** Scroll speed. */
	public float scrollSpeed = 0.2f;

	/** Length to fill with repeated tiles; 0 uses the camera size. */
	public float tileSpacing = 0;

	/** Offset of the layer. */
	public float offsetX, offsetY;
	public float scrollDelta;

	public boolean followTarget = false;
	public i.a.b.c.a_2 target;

	/**
	 * Static, so all layers and every Tile share the value passed to the most recent constructor.
	 * Tile reads it when computing tileLength, so it must be set before tiles are built.
	 */
	public static boolean horizontal = true;
	public int tileCount;

	public float lastTargetPos;

	/** Creates an empty scrolling tile layer that follows the target. */
	public ScrollingTiles(i.a.b.c.a_2 target, boolean followTarget, int tileSpacing, boolean horizontal) {
		super(0f, 0f, 0f, 0f);
		this.target = target;
		this.followTarget = followTarget;
		this.tileSpacing = tileSpacing;
		ScrollingTiles.horizontal = horizontal;

		// Starts from the target's current position so the first update does not produce a jump.
		if(horizontal) {lastTargetPos = target.z();} else {lastTargetPos = target.C();}
	}

	public void addTile(Tile tile) {
		tiles.add(tile);
		tileCount++;
	}
	
	/** Draws every tile of the layer. */
	@SuppressLint("WrongCall")
	@Override
	public void o0(i.a.f.d.b_2 batch, i.a.b.c.a_2 camera) {
		float offX = offsetX, offY = offsetY;

		ArrayList<Tile> tiles = this.tiles;
		// Loops to tileCount, not tiles.size(). Tiles must be added through addTile to keep both
		// in step.
		for(int i=0; i < tileCount; i++) {
            if(tiles.get(i).usesOffsetY) {
                tiles.get(i).drawRepeated(batch, camera, offY, tileSpacing, horizontal);
            } else {
                tiles.get(i).drawRepeated(batch, camera, offX, tileSpacing, horizontal);
            }
		}
	}

	@Override
	public void p0(float delta) {
		float targetPos;
		if(horizontal) {targetPos = target.z();} else {targetPos = target.C();}
		// Target movement changes only offsetY, scaled by scrollSpeed. A target moving +10 lowers
		// offsetY by 2.
		if(followTarget && lastTargetPos != targetPos) {
			scrollDelta = lastTargetPos - targetPos;
			lastTargetPos = targetPos;

			offsetY += scrollDelta * scrollSpeed;
			scrollDelta = 0f;
		}

		offsetX += 0f * delta;
		super.p0(delta);
	}
	
	/** Tile in the game. */
	public static class Tile {
		/** Scroll speed. */
		public final float speed;
		/** Tile image. */
		public final i.a.c.g.a_2 tileImage;
		public final boolean usesOffsetY;
		public final float tileLength;

		public Tile(float speed, i.a.c.g.a_2 tileImage, boolean usesOffsetY, int repeats) {
			this.speed = speed;
			this.tileImage = tileImage;
			this.usesOffsetY = usesOffsetY;
			// One image length along the current axis, times the repeat count.
			this.tileLength = (horizontal ? tileImage.V() : tileImage.A()) * repeats;
		}

		/** Draws repeated tile. */
		public void drawRepeated(i.a.f.d.b_2 batch,
				i.a.b.c.a_2 camera, float offset, float spacing, boolean horizontal) {
			batch.m.b();

			// A spacing of 0 means fill the camera's span on that axis.
			if (spacing == 0) {if(horizontal) {spacing = camera.b - camera.a;} else {spacing = camera.getHeight();}}

			// Start at the first repeat that lies at or before zero.
			float offsetZ;
			// offset 250, speed 1, tileLength 100: 250 % 100 = 50, stepped back to -50. A negative
			// remainder is used as is.
			for (offsetZ = offset * speed % tileLength; offsetZ > 0f; offsetZ -= tileLength) {}

			if(horizontal) {
                batch.j(offsetZ, 0.0f, 0.0f);
			} else {
                batch.j(0.0f, offsetZ, 0.0f);
			}
			// do-while draws at least one copy even when the start already reaches spacing.
			do {
                tileImage.D(batch, camera);
                if(horizontal) {
                    // Advancing by tileLength-1 makes neighbouring copies overlap by one unit.
                    batch.j(tileLength-1, 0.0f, 0.0f);
                } else {
                    batch.j(0.0f, tileLength-1, 0.0f);
                }
                offsetZ += tileLength;
			} while(offsetZ < spacing);
			batch.h();
		}
	}
}
